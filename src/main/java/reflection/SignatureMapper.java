/*
 * A static lookup of a property's JVM representation. It succeeds only for declarations that
 * implement Signed and return their own PropertySignature.
 */
package reflection;

import descriptors.PropertyDecl;

import names.ClassId;
import names.FqName;

/** Finds how a property is represented on the JVM. */
public final class SignatureMapper {
    /**
     * The ClassId of java.lang.Class, built once from its top-level name.
     */
    public static final ClassId CLASS_ID = ClassId.topLevel(new FqName("java.lang.Class"));

    private SignatureMapper() {}

    /** Properties that carry their own JVM signature give it; no other representation is known here. */
    public static PropertySignature mapPropertySignature(PropertyDecl property) {
        if (property instanceof Signed) {
            return ((Signed) property).jvmSignature();
        }
        // Any other declaration, null included, throws an exception whose message names the
        // property.
        throw new IllegalStateException("Unknown origin of " + property);
    }

    /** A property declaration that knows its JVM signature. */
    public interface Signed {
        PropertySignature jvmSignature();
    }
}
