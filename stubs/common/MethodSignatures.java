// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package common;

import descriptors.PropertyMember;
import javadescriptors.JavaMethod;
import javadescriptors.JavaProperty;

public final class MethodSignatures {
    private MethodSignatures() {
    }

    /** A method's JVM descriptor; mask bit 1 puts its name in front. */
    public static String jvmDescriptor(JavaMethod method, int mask) {
        return (mask & 1) != 0 ? method.getName() + method.descriptor() : method.descriptor();
    }

    /** A Java property without a getter is a plain field. */
    public static boolean isJavaField(PropertyMember property) {
        return property instanceof JavaProperty && ((JavaProperty) property).getGetter() == null;
    }
}
