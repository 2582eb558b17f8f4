package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;

public class WorkerProcessTransport
{
    public Object device;
    public String connectionId;
    public Object channel;
    public String description;
    public Object protocol;
    public String protocolName;

    public WorkerProcessTransport(TTransport arg0, Object arg1, Object arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, boolean arg8, Object arg9, int arg10, Object arg11, Object arg12, Object arg13)
    {
        throw new UnsupportedOperationException("WorkerProcessTransport(TTransport, Object, Object, Object, Object, boolean, Object, Object, boolean, Object, int, Object, Object, Object) is not part of this build");
    }

    public boolean isOpen()
    {
        throw new UnsupportedOperationException("WorkerProcessTransport.isOpen is not part of this build");
    }

    public void flush()
    {
        throw new UnsupportedOperationException("WorkerProcessTransport.flush is not part of this build");
    }
}
