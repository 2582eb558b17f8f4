/*
 * Both indexes are final and are not checked here, so a negative or too-large index is stored as
 * given.
 */
package metadata;

/** A JVM method signature in metadata: indexes of its name and descriptor in the string table. */
public final class MethodSignatureProto {
    public final int nameIndex;
    public final int descIndex;

    public MethodSignatureProto(int nameIndex, int descIndex) {
        this.nameIndex = nameIndex;
        this.descIndex = descIndex;
    }
}
