/*
 * An immutable record whose name is an int index, not text.
 */
package protos;

/** A serialized property: its name as a string table index. */
public final class PropertyProto {
    public final int name;

    public PropertyProto(int name) {
        this.name = name;
    }
}
