/*
 * ensureRegistered always logs a debug line and returns false, so callers always take their
 * not-registered path.
 */
package transport;

import app.device.DeviceInfo;

public class SymmetricDiscovery
{

    /**
     * Registers the local device on the target's registrar over the channel. The registrar of
     * another machine is WhisperLink's platform core, not rebuilt here, so no device can be
     * registered there and the answer is false (no retry).
     */
    public static boolean ensureRegistered(DeviceInfo target, String channel)
    {
        // A null target is logged as "null" rather than throwing.
        LogFacade.debug("SymmetricDiscovery", "No remote registrar to register on: " + (target == null ? null : target.uuid) + " channel " + channel, null);
        return false;
    }
}
