/*
 * Holds the options object a renderer reads; the object is shared by reference, not copied.
 */
package renderer;

/** Renders declarations with its options. */
public final class RendererImpl {
    public final RendererOptions options;

    public RendererImpl(RendererOptions options) {
        this.options = options;
    }
}
