/*
 * Single-method interface that returns a byte count for an untyped source.
 */
package app.rpc;

/** Tells how many bytes a reader has read. */
public interface ProtoMapper {
    int getCount(Object source);
}
