/*
 * Base class for a served service. Subclasses set description, handle and options, and the getters
 * return them as stored. The lifecycle hooks and the support level are fixed defaults that
 * subclasses override.
 */
package app.server;

import app.crashlytics.net.Channel;
import app.device.ServiceInfo;
import rpc.RemoteChecker;

/**
 * WhisperLink's WPProcessor: a served service's description, its Thrift processor (handle) and
 * transport options, which the service sets; the lifecycle hooks do nothing unless overridden.
 */
public class Processor
{
    public ServiceInfo description;
    public RemoteChecker handle;
    public Object options;

    /** 0: served on every channel (only the in-memory one when that exists); 1 always; 2 never. */
    public int getSupportLevel(Channel arg0)
    {
        return 0;
    }

    public Object getOptions()
    {
        return options;
    }

    public Object getHandle()
    {
        return handle;
    }

    public ServiceInfo getDescription()
    {
        return description;
    }

    public void init()
    {
    }

    public void onStart()
    {
    }

    public void onStop()
    {
    }

    /** The processor that serves one new connection. */
    public RemoteChecker createRemoteChecker()
    {
        // Returns the shared handle, so every connection gets the same RemoteChecker unless a
        // subclass creates one per call.
        return handle;
    }
}
