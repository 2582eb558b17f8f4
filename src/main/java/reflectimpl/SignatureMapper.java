/*
 * A static utility that does no mapping itself: mapSignature returns whatever the given
 * FunctionRef's jvmSignature gives.
 */
package reflectimpl;

import decl.FunctionRef;

/**
 * Maps a function to its JVM signature (kotlin-reflect's RuntimeTypeMapper), which the function
 * itself knows.
 */
public final class SignatureMapper {
    private SignatureMapper() {
    }

    public static Signature mapSignature(FunctionRef function) {
        return function.jvmSignature();
    }

    /** A JVM method signature: name and descriptor. */
    public interface Signature {
        String asString();
    }
}
