/*
 * Pairs a service name with its MdnsServiceInfo in two mutable public fields.
 */
package mdns;

import discovery.MdnsServiceInfo;

/** One mDNS service seen on the network: its instance name and what was resolved for it. */
public class MdnsServiceEvent
{
    public String name;
    public MdnsServiceInfo info;
}
