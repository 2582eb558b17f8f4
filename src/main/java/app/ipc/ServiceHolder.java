package app.ipc;

public class ServiceHolder
{

    public ServiceHolder(Database arg0)
    {
        throw new UnsupportedOperationException("ServiceHolder(Database) is not part of this build");
    }
}
