/*
 * Holds a single flag that is set once in the constructor.
 */
package options;

/**
 * Preview settings: whether the preview is mirrored.
 */
public final class PreviewOptions {
    public final boolean mirrored;

    public PreviewOptions(boolean mirrored) {
        this.mirrored = mirrored;
    }
}
