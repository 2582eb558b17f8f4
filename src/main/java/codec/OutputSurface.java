/*
 * Records the class of the component that owns a surface, fixed once at construction.
 */
package codec;

/** A surface and the class of the component that owns it (a codec, a preview, ...). */
public final class OutputSurface {
    public final Class containerClass;

    public OutputSurface(Class containerClass) {
        this.containerClass = containerClass;
    }
}
