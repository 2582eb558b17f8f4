/*
 * Decides from three flags whether deferrable surfaces should be released or force-closed. The
 * flags come straight from the caller, from lookups in a device config and a session config, or
 * all default to false.
 */
package app.camera;

import core.BackPressCallback;
import core.NavDestination;

import log.DebugLog;

import java.util.List;

import quirk.FlashCapability;
import quirk.SessionSource;
import quirk.WrappedServerTransport;

public final class DeferrableSurfaceCloser {
    public boolean hasSurface;
    public boolean hasDeferredSurface;
    public boolean needsRelease;

    public final boolean shouldRelease() {
        // Needs hasSurface together with needsRelease or hasDeferredSurface. Example: constructor
        // args (true, false, true) give true, while (false, true, true) give false.
        return (needsRelease || hasDeferredSurface) && hasSurface;
    }

    public final void closeDeferrableSurfaces(List surfaces) {
        // Looser than shouldRelease: any one flag is enough, and a null list is ignored. The log
        // line is written whenever closing ran, even for an empty list.
        if ((hasSurface || hasDeferredSurface || needsRelease) && surfaces != null) {
            for (NavDestination surface : (List<NavDestination>) surfaces) {
                surface.close();
            }
            DebugLog.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    public DeferrableSurfaceCloser(boolean hasSurface, boolean hasDeferredSurface, boolean needsRelease) {
        this.hasSurface = hasSurface;
        this.hasDeferredSurface = hasDeferredSurface;
        this.needsRelease = needsRelease;
    }

    public DeferrableSurfaceCloser(BackPressCallback deviceConfig, BackPressCallback sessionConfig) {
        // hasSurface comes from the session config; the other two flags come from the device
        // config.
        this.hasSurface = sessionConfig.contains(SessionSource.class);
        this.hasDeferredSurface = deviceConfig.contains(FlashCapability.class);
        this.needsRelease = deviceConfig.contains(WrappedServerTransport.class);
    }

    // No-arg constructor (primitives default false)
    public DeferrableSurfaceCloser() {
    }
}
