package app.server;

import app.crashlytics.net.Channel;
import app.device.ServiceInfo;
import rpc.RemoteChecker;

public class Processor
{

    public int getSupportLevel(Channel arg0)
    {
        throw new UnsupportedOperationException("Processor.getSupportLevel is not part of this build");
    }

    public Object getOptions()
    {
        throw new UnsupportedOperationException("Processor.getOptions is not part of this build");
    }

    public Object getHandle()
    {
        throw new UnsupportedOperationException("Processor.getHandle is not part of this build");
    }

    public ServiceInfo getDescription()
    {
        throw new UnsupportedOperationException("Processor.getDescription is not part of this build");
    }

    public void init()
    {
        throw new UnsupportedOperationException("Processor.init is not part of this build");
    }

    public void onStart()
    {
        throw new UnsupportedOperationException("Processor.onStart is not part of this build");
    }

    public void onStop()
    {
        throw new UnsupportedOperationException("Processor.onStop is not part of this build");
    }

    public RemoteChecker createRemoteChecker()
    {
        throw new UnsupportedOperationException("Processor.createRemoteChecker is not part of this build");
    }
}
