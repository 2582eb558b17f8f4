// Stand-in for jmDNS's JmDNS (javax.jmdns, not served): only the members the jmDNS manager calls.
package jmdnsapi;

import java.io.Closeable;
import java.io.IOException;

public class JmDNS implements Closeable
{

    public boolean closed;

    /** No service can be registered through this stand-in, so none is announced and none to withdraw. */
    public void unregisterAllServices()
    {
    }

    @Override
    public void close() throws IOException
    {
        // Only sets the flag, unlike jmDNS, which also closes its sockets.
        closed = true;
    }
}
