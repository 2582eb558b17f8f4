/*
 * Mutable holder for a channel's timeout, mode and connection options.
 */
package app.crashlytics.net;

import device.ConnectionOptions;

public final class ChannelSettings 
{
    public int timeout;

    public int mode;

    public ConnectionOptions options;
    
    public ChannelSettings()
    {
        
    }
};
