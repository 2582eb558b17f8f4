/*
 * Wraps a raw parameter map and reads the account flags, the service id and the channel list from
 * it. Equality and the hash code depend on the map alone, so two filters built from equal maps are
 * equal.
 */
package filter;

import java.util.ArrayList;
import java.util.Collection;

import java.util.HashMap;
import java.util.List;

/** A discovery filter: the service id sought, the account rules and the channels, from its parameter map. */
public class ServiceFilter
{
    public Boolean includeCloud;
    public boolean sameAccount;
    public java.util.Map params;
    public static Collection activeSearchChannels;

    public ServiceFilter(HashMap arg0)
    {
        this.params = arg0;
        // parseBoolean gives true only for "true" in any letter case. A missing key gives null,
        // which parses to false.
        this.sameAccount = Boolean.parseBoolean((String) arg0.get("SameAccount"));
        // Both flags are read once here, so later changes to the map do not update them.
        this.includeCloud = Boolean.parseBoolean((String) arg0.get("IncludeCloud"));
    }

    public String getSid()
    {
        return (String) params.get("ServiceIdentifier");
    }

    /** A comma-separated channel list as a list that callers may change; none gives an empty list. */
    public static List parseChannels(String arg0)
    {
        ArrayList channels = new ArrayList();
        if (arg0 != null) {
            // Entries are trimmed and blank ones are dropped, so " a, ,b " gives [a, b].
            for (String channel : arg0.split(",")) {
                if (!channel.trim().isEmpty()) {
                    channels.add(channel.trim());
                }
            }
        }
        return channels;
    }

    /** The transports to search on: the channels the filter names. */
    public List getTransports()
    {
        // Parses the map's current value on every call and returns a new list each time.
        return parseChannels((String) params.get("Channels"));
    }

    @Override
    public boolean equals(Object other)
    {
        // Compares the maps with Map.equals, so every key and its value must match.
        return other instanceof ServiceFilter && params.equals(((ServiceFilter) other).params);
    }

    @Override
    public int hashCode()
    {
        // Uses the same map as equals, so equal filters always share a hash code.
        return params.hashCode();
    }

    @Override
    public String toString()
    {
        return "ServiceFilter" + params;
    }
}
