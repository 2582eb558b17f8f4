package streams;

import metrics.ByteCounter;

import bytes.Buffer;
import transport.http2.FlowController;

public class StreamWindow
{
    public Object buffer;
    public boolean ended;
    public int window;
    public java.util.List pending;

    public StreamWindow(FlowController arg0, int arg1, int arg2, Object arg3)
    {
        throw new UnsupportedOperationException("StreamWindow(FlowController, int, int, Object) is not part of this build");
    }

    public int available()
    {
        throw new UnsupportedOperationException("StreamWindow.available is not part of this build");
    }

    public boolean isUnlimited()
    {
        throw new UnsupportedOperationException("StreamWindow.isUnlimited is not part of this build");
    }

    public void send(int arg0, Buffer arg1, boolean arg2)
    {
        throw new UnsupportedOperationException("StreamWindow.send is not part of this build");
    }

    public void addWindow(int arg0)
    {
        throw new UnsupportedOperationException("StreamWindow.addWindow is not part of this build");
    }

    public void drain(int arg0, ByteCounter arg1)
    {
        throw new UnsupportedOperationException("StreamWindow.drain is not part of this build");
    }
}
