package http;

import java.net.Socket;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsUpgrader
{

    public static SSLSocket upgrade(SSLSocketFactory arg0, HostnameVerifier arg1, Socket arg2, Object arg3, Object arg4, Object arg5)
    {
        throw new UnsupportedOperationException("TlsUpgrader.upgrade is not part of this build");
    }
}
