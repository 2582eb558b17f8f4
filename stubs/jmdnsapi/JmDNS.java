// Stand-in for jmDNS's JmDNS (javax.jmdns, not served): only the members the jmDNS manager calls.
package jmdnsapi;

import java.io.Closeable;
import java.io.IOException;

public class JmDNS implements Closeable
{

    public void unregisterAllServices()
    {
        throw new UnsupportedOperationException("JmDNS.unregisterAllServices is not part of this build");
    }

    @Override
    public void close() throws IOException
    {
        throw new UnsupportedOperationException("JmDNS.close is not part of this build");
    }
}
