package app.compat;

import java.util.HashMap;

public class ServiceFilter
{

    public ServiceFilter(HashMap arg0)
    {
        throw new UnsupportedOperationException("ServiceFilter(HashMap) is not part of this build");
    }
}
