package android.support.v4.media.session;

import app.server.WPServer;

public class F_2
{
    public java.util.List b;

    public F_2(WPServer arg0, int arg1)
    {
        throw new UnsupportedOperationException("F_2(WPServer, int) is not part of this build");
    }

    public F_2(int arg0, int arg1)
    {
        throw new UnsupportedOperationException("F_2(int, int) is not part of this build");
    }
}
