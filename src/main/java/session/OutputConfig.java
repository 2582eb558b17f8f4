/*
 * Wraps a future surface. getSurface returns that same future, so callers wait on it or add
 * listeners before using the surface.
 */
package session;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One output of a capture session: the surface it will draw into, once ready.
 */
public final class OutputConfig {
    public final ListenableFuture<Surface> surface;

    public OutputConfig(ListenableFuture<Surface> surface) {
        this.surface = surface;
    }

    public ListenableFuture<Surface> getSurface() {
        return surface;
    }
}
