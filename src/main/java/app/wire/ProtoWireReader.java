/*
 * Has the same shape as ProtoSizeReader, but the two are separate types, so neither can be passed
 * as the other.
 */
package app.wire;

/** Reads one message off the wire: whether it is complete and how many bytes it has taken. */
public interface ProtoWireReader {
    boolean isComplete();

    int getCount();
}
