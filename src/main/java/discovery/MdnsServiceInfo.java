/*
 * Holds a resolved mDNS service's addresses and name behind synchronized accessors, so a thread
 * reading them sees updates made by another thread.
 */
package discovery;

import java.net.InetAddress;

/** A resolved mDNS service's addresses. */
public class MdnsServiceInfo
{
    /** The value of a TXT key present without "=value". */
    public static final byte[] NO_VALUE = new byte[0];

    private InetAddress[] addresses;

    private String qualifiedName;

    /** The service's full name: instance, type and domain. */
    public synchronized String getQualifiedName()
    {
        return qualifiedName;
    }

    public synchronized InetAddress[] getAddresses()
    {
        // Returns the stored array itself, not a copy, so changes made through it show in this
        // object.
        return addresses;
    }

    public synchronized void setAddresses(InetAddress[] addresses)
    {
        this.addresses = addresses;
    }
}
