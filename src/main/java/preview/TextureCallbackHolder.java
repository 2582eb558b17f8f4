/*
 * Links a texture listener back to the TextureViewHost it serves; the link is fixed at
 * construction.
 */
package preview;

/** The texture listener of a preview host. */
public final class TextureCallbackHolder {
    public final TextureViewHost owner;

    public TextureCallbackHolder(TextureViewHost owner) {
        this.owner = owner;
    }
}
