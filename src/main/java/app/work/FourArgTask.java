package app.work;

import app.dispatch.JmdnsManager;

/** A resolve request for the mDNS manager: service type, name and qualified name, with its kind. */
public class FourArgTask
{
    public final JmdnsManager manager;
    public final String serviceType;
    public final String name;
    public final String qualifiedName;
    public final int kind;

    public FourArgTask(JmdnsManager arg0, String arg1, String arg2, String arg3, int arg4)
    {
        manager = arg0;
        serviceType = arg1;
        name = arg2;
        qualifiedName = arg3;
        kind = arg4;
    }
}
