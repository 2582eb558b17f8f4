package android.support.v4.media.session;

import app.player.RegistrarCallback;
import app.server.WPServer;
import org.apache.thrift.protocol.TProtocol;
import rpc.RemoteChecker;

public class F_2 implements RemoteChecker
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

    public F_2(RegistrarCallback arg0, int arg1)
    {
        throw new UnsupportedOperationException("F_2(RegistrarCallback, int) is not part of this build");
    }

    @Override
    public boolean check(TProtocol input, TProtocol output)
    {
        throw new UnsupportedOperationException("F_2.check is not part of this build");
    }
}
