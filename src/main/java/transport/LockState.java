package transport;

import transport.udp.UdpReceiver;

public class LockState
{
    public String name;

    public LockState(String arg0)
    {
        throw new UnsupportedOperationException("LockState(String) is not part of this build");
    }

    public void shutdown(long arg0, long arg1)
    {
        throw new UnsupportedOperationException("LockState.shutdown is not part of this build");
    }

    public void setState(int arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("LockState.setState is not part of this build");
    }

    public void start(UdpReceiver arg0)
    {
        throw new UnsupportedOperationException("LockState.start is not part of this build");
    }
}
