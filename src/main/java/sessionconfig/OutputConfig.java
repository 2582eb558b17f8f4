/*
 * Pairs an output surface with an optional physical camera id. Impl holds both and exposes them
 * through getters.
 */
package sessionconfig;

import android.view.Surface;

/** One output of a capture session: its surface and, optionally, the physical camera it uses. */
public final class OutputConfig {
    public final Impl impl;

    public OutputConfig(Surface surface, String physicalCameraId) {
        this.impl = new Impl(surface, physicalCameraId);
    }

    public static final class Impl {
        private final Surface surface;
        /**
         * Null when no physical camera id was given.
         */
        private final String physicalCameraId;

        Impl(Surface surface, String physicalCameraId) {
            this.surface = surface;
            this.physicalCameraId = physicalCameraId;
        }

        public Surface getSurface() {
            return surface;
        }

        public String getPhysicalCameraId() {
            return physicalCameraId;
        }
    }
}
