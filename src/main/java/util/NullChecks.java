package util;

import android.content.Context;

public class NullChecks
{

    public static void checkParameter(Context arg0, String arg1)
    {
        throw new UnsupportedOperationException("NullChecks.checkParameter is not part of this build");
    }

    public static void checkParameter(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("NullChecks.checkParameter is not part of this build");
    }
}
