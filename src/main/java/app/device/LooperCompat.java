package app.device;

import android.os.Looper;

public class LooperCompat
{

    public static Object create(Looper arg0)
    {
        throw new UnsupportedOperationException("LooperCompat.create is not part of this build");
    }
}
