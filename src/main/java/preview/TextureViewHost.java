/*
 * Holds the detached SurfaceTexture in a mutable field; it stays null until one is stored.
 */
package preview;

import android.graphics.SurfaceTexture;

/** A texture view preview; keeps the texture detached from the view until it can be reused. */
public final class TextureViewHost {
    public SurfaceTexture detachedSurfaceTexture;
}
