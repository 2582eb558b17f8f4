package whisperlink;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import device.RegistrarApi;
import discovery.ChannelExplorer;
import discovery.DeviceStore;

public class WhisperLinkUtil
{

    public static String describeCallback(CallbackInfo arg0)
    {
        throw new UnsupportedOperationException("WhisperLinkUtil.describeCallback is not part of this build");
    }


    public static String describeDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("WhisperLinkUtil.describeDevice is not part of this build");
    }

    public static int compareAccounts(DeviceInfo arg0, DeviceInfo arg1)
    {
        throw new UnsupportedOperationException("WhisperLinkUtil.compareAccounts is not part of this build");
    }

    public static void stopExplorer(ChannelExplorer arg0, DeviceStore arg1, RegistrarApi arg2)
    {
        throw new UnsupportedOperationException("WhisperLinkUtil.stopExplorer is not part of this build");
    }

    public static DeviceInfo findDevice(String arg0)
    {
        throw new UnsupportedOperationException("WhisperLinkUtil.findDevice is not part of this build");
    }
}
