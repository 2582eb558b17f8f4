/*
 * Static helpers used around device discovery: log text for devices and callbacks built through
 * DeviceUtil.describe, an account comparison, and detaching an explorer. No state is kept here,
 * and each method works only on what it is given.
 */
package whisperlink;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import device.RegistrarApi;
import discovery.ChannelExplorer;
import discovery.DeviceStore;
import transport.LogFacade;
import util.DeviceUtil;

public class WhisperLinkUtil
{
    /** What compareAccounts answers for two devices of the same account. */
    public static final int SAME_ACCOUNT = 1337;

    /** A callback for log lines: its device and callback service id. */
    public static String describeCallback(CallbackInfo callback)
    {
        // A null callback gives the word null, and a null callbackService prints sid=null instead
        // of throwing.
        return callback == null ? "null"
                : DeviceUtil.describe(callback.device) + " sid=" + (callback.callbackService == null ? null : callback.callbackService.sid);
    }

    public static String describeDevice(DeviceInfo device)
    {
        return DeviceUtil.describe(device);
    }

    /** SAME_ACCOUNT when both devices carry the same account hint, else 0. */
    public static int compareAccounts(DeviceInfo device, DeviceInfo other)
    {
        // A null on either side, or a null hint on the first device, yields 0. For example, equal
        // hints on both devices yield 1337, and any mismatch yields 0.
        return device != null && other != null && device.accountHint != null && device.accountHint.equals(other.accountHint) ? SAME_ACCOUNT : 0;
    }

    /** Detaches the explorer from its store and registrar, so it reports nothing more. */
    public static void stopExplorer(ChannelExplorer explorer, DeviceStore store, RegistrarApi registrar)
    {
        LogFacade.debug("WhisperLinkUtil", "Stopping explorer " + explorer.getExplorerId(), null);
        explorer.store = null;
        explorer.registrar = null;
    }

    /**
     * The registrar's record of the device. WhisperLink's platform core (its registrar) is not
     * rebuilt here and this process has no network peers, so no device is known: null.
     */
    public static DeviceInfo findDevice(String uuid)
    {
        return null;
    }
}
