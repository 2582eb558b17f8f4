package mdns;

import java.net.InetAddress;

public class MdnsInstance
{

    public MdnsInstance(InetAddress arg0)
    {
        throw new UnsupportedOperationException("MdnsInstance(InetAddress) is not part of this build");
    }
}
