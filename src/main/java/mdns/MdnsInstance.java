/*
 * Keeps the InetAddress given at construction in a final field that is never reassigned.
 */
package mdns;

import java.net.InetAddress;

/** The mDNS responder of one local address; it holds the address it is bound to. */
public class MdnsInstance
{
    public final InetAddress address;

    public MdnsInstance(InetAddress arg0)
    {
        this.address = arg0;
    }
}
