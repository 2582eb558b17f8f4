/*
 * Wraps a single output surface in an immutable holder, set once by the constructor.
 */
package codec;

/** One output of a capture session: the surface frames are written to. */
public final class CodecItem {
    public final OutputSurface surface;

    public CodecItem(OutputSurface surface) {
        this.surface = surface;
    }
}
