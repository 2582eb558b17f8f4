package rpc;

import outlier.AddressTracker;

public class CallEvents
{
    public static Object REMOTE_ADDRESS;
    public static Object LOCAL_ADDRESS;
    public static Object SSL_SESSION;

    public void onClose(StreamRequest arg0, Status arg1)
    {
        throw new UnsupportedOperationException("CallEvents.onClose is not part of this build");
    }

    public Object log(int arg0, String arg1, Object[] arg2)
    {
        throw new UnsupportedOperationException("CallEvents.log is not part of this build");
    }

    public Object log(int arg0, String arg1, AddressTracker arg2, boolean arg3, double arg4, double arg5, double arg6)
    {
        throw new UnsupportedOperationException("CallEvents.log is not part of this build");
    }
}
