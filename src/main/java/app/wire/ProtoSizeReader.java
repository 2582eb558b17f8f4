/*
 * Has the same two queries as ProtoWireReader, but for the length prefix rather than the message
 * body.
 */
package app.wire;

/** Reads a message's length prefix: whether it is complete and how many bytes it has taken. */
public interface ProtoSizeReader {
    boolean isComplete();

    int getCount();
}
