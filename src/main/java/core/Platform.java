package core;

import platform.PlatformImpl;

public class Platform
{

    public static PlatformImpl getInstance()
    {
        throw new UnsupportedOperationException("Platform.getInstance is not part of this build");
    }
}
