package app.settings;

import android.support.v4.media.session.F_2;

public class ListenerWrapper
{

    public ListenerWrapper(F_2 arg0)
    {
        throw new UnsupportedOperationException("ListenerWrapper(F_2) is not part of this build");
    }
}
