/*
 * Adds a public, mutable type string to the base mDNS service event.
 */
package events;

import mdns.MdnsServiceEvent;

/** jmDNS's ServiceEvent: the mDNS service event, with the service type. */
public class ServiceEvent extends MdnsServiceEvent
{
    public String type;
}
