package appinfo;

import android.content.Context;

public class AppContext
{

    public AppContext(Settings arg0, Context arg1)
    {
        throw new UnsupportedOperationException("AppContext(Settings, Context) is not part of this build");
    }
}
