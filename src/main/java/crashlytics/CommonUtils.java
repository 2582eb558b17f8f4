package crashlytics;

import android.content.Context;

public class CommonUtils
{

    public static int getResourceId(Context arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("CommonUtils.getResourceId is not part of this build");
    }
}
