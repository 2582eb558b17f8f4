// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package utils;

import descriptors.ClassDescription;
import descriptors.TypeParameterDescriptor;

public final class DescriptorHelpers {
    private DescriptorHelpers() {
    }

    /** The type parameter a type constructor stands for, or null for a class. */
    public static TypeParameterDescriptor typeParameterOf(Object constructor) {
        return constructor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) constructor : null;
    }

    /** "internal/Name.descriptor", the key of a member's predefined enhancement. */
    public static String signatureOf(ClassDescription owner, Object jvmDescriptor) {
        if (owner == null || owner.internalName == null || jvmDescriptor == null) {
            return null;
        }
        return owner.internalName + "." + jvmDescriptor;
    }
}
