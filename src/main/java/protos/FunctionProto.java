/*
 * An immutable record whose name is an int index, not text.
 */
package protos;

/** A serialized function: its name as a string table index. */
public final class FunctionProto {
    public final int name;

    public FunctionProto(int name) {
        this.name = name;
    }
}
