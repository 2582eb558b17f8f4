/*
 * Takes the reader as a plain Object, so any type can be passed without a compile-time check.
 */
package app.wire;

/** Tells whether a reader has read its whole message. */
public interface ProtoWireSource {
    boolean isComplete(Object source);
}
