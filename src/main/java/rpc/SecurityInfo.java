package rpc;

import javax.net.ssl.SSLSession;

public class SecurityInfo
{

    public SecurityInfo(SSLSession arg0)
    {
        throw new UnsupportedOperationException("SecurityInfo(SSLSession) is not part of this build");
    }
}
