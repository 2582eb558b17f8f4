/*
 * A static access point that forwards to PlatformImpl.getDefault on every call.
 */
package core;

import platform.PlatformImpl;

public class Platform
{

    public static PlatformImpl getInstance()
    {
        return PlatformImpl.getDefault();
    }
}
