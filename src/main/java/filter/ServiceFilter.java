package filter;

import java.util.Collection;

import java.util.HashMap;
import java.util.List;

public class ServiceFilter
{
    public Boolean includeCloud;
    public boolean sameAccount;
    public java.util.Map params;
    public static Collection activeSearchChannels;

    public ServiceFilter(HashMap arg0)
    {
        throw new UnsupportedOperationException("ServiceFilter(HashMap) is not part of this build");
    }

    public String getSid()
    {
        throw new UnsupportedOperationException("ServiceFilter.getSid is not part of this build");
    }

    public static List parseChannels(String arg0)
    {
        throw new UnsupportedOperationException("ServiceFilter.parseChannels is not part of this build");
    }

    public List getTransports()
    {
        throw new UnsupportedOperationException("ServiceFilter.getTransports is not part of this build");
    }
}
