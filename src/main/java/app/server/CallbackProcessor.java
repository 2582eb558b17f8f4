package app.server;

import app.device.CallbackInfo;
import app.device.ServiceInfo;

public class CallbackProcessor extends app.server.Processor
{
    public CallbackInfo info;

    public ServiceInfo getDescription()
    {
        throw new UnsupportedOperationException("CallbackProcessor.getDescription is not part of this build");
    }
}
