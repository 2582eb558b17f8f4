package app.runtime;

import app.ui.ComponentBundle;
import app.crashlytics.net.NetChannel;
import java.util.Collection;

public class AppRuntime
{

    public static AppRuntime getInstance()
    {
        throw new UnsupportedOperationException("AppRuntime.getInstance is not part of this build");
    }

    public String getHostId()
    {
        throw new UnsupportedOperationException("AppRuntime.getHostId is not part of this build");
    }
}
