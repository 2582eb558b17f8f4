/*
 * Wraps a Java class and finds its declared methods by building each method's JVM descriptor
 * through reflection and comparing the strings.
 */
package reflection;

import java.lang.reflect.Method;

import kotlin.text.Regex;

/** The class declaring properties; finds its methods by JVM signature. */
public final class DeclarationContainer {
    /** Signatures of local properties, which have no accessors. */
    public static final Regex LOCAL_SIGNATURE = new Regex("<v#(\\d+)>");
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The declared method with this name and JVM descriptor, or null. */
    public Method findMethodBySignature(String name, String descriptor) {
        // Covers only methods declared by this class, of any access, and not inherited ones; the
        // first method matching both name and descriptor wins.
        for (Method method : jClass.getDeclaredMethods()) {
            if (method.getName().equals(name) && descriptorOf(method).equals(descriptor)) {
                return method;
            }
        }
        return null;
    }

    static String descriptorOf(Method method) {
        // For example, int foo(String, long[]) gives (Ljava/lang/String;[J)I.
        StringBuilder builder = new StringBuilder("(");
        for (Class<?> parameter : method.getParameterTypes()) {
            builder.append(typeDescriptor(parameter));
        }
        return builder.append(')').append(typeDescriptor(method.getReturnType())).toString();
    }

    static String typeDescriptor(Class<?> type) {
        if (type.isArray()) {
            // An array class's getName is already in descriptor form except for its dots; for
            // example, [Ljava.lang.String; becomes [Ljava/lang/String;.
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            // double is the only primitive left at this point, so it needs no test.
            return "D";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
