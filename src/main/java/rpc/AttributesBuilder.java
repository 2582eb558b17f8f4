package rpc;

import java.net.SocketAddress;
import javax.net.ssl.SSLSession;

public class AttributesBuilder
{

    public AttributesBuilder(Attributes arg0)
    {
        throw new UnsupportedOperationException("AttributesBuilder(Attributes) is not part of this build");
    }

    public Attributes build()
    {
        throw new UnsupportedOperationException("AttributesBuilder.build is not part of this build");
    }

    public void set(Object arg0, SocketAddress arg1)
    {
        throw new UnsupportedOperationException("AttributesBuilder.set is not part of this build");
    }

    public void set(Object arg0, SSLSession arg1)
    {
        throw new UnsupportedOperationException("AttributesBuilder.set is not part of this build");
    }

    public Object set(Object arg0, Object arg1)
    {
        throw new UnsupportedOperationException("AttributesBuilder.set is not part of this build");
    }

    public static class SocketAddress
    {
    }
}
