/*
 * Wraps one SSLSession fixed at construction; the constructor does not check it for null.
 */
package rpc;

import javax.net.ssl.SSLSession;

/** The security of a channel: the TLS session it runs over. */
public class SecurityInfo
{
    public final SSLSession session;

    public SecurityInfo(SSLSession arg0)
    {
        this.session = arg0;
    }
}
