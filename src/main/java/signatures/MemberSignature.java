/*
 * Holds a name and a descriptor string, neither of which can be reassigned after construction.
 */
package signatures;

/** A JVM member: name and descriptor. */
public final class MemberSignature {
    public final String name;
    public final String descriptor;

    public MemberSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
