package http;

import frame.ErrorCode;
import java.util.Map;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import rpc.Attributes;
import rpc.Status;

public class ClientTransport
{
    public Object proxy;
    public Object socketFactory;
    public java.net.InetSocketAddress address;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public String authority;
    public Object connectionSpec;
    public Attributes attributes;
    public static Map STATUS_MAP;
    public Object variant;
    public Object reader;
    public Object lock;

    public Object getPort()
    {
        throw new UnsupportedOperationException("ClientTransport.getPort is not part of this build");
    }

    public void startGoAway(int arg0, ErrorCode arg1, Status arg2)
    {
        throw new UnsupportedOperationException("ClientTransport.startGoAway is not part of this build");
    }

    public void onException(Exception arg0)
    {
        throw new UnsupportedOperationException("ClientTransport.onException is not part of this build");
    }
}
