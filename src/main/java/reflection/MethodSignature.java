/*
 * An immutable wrapper around a single MemberSignature, stored as given.
 */
package reflection;

import signatures.MemberSignature;

/** A JVM method signature of a mapped property accessor. */
public final class MethodSignature {
    public final MemberSignature signature;

    public MethodSignature(MemberSignature signature) {
        this.signature = signature;
    }
}
