package app.device;

import android.view.View;

public class ViewDirection
{

    public static boolean isRtl(View arg0)
    {
        throw new UnsupportedOperationException("ViewDirection.isRtl is not part of this build");
    }
}
