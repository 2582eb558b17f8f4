package app.server;

public class TransportProvider
{
    public Object context;
    public Object factory;
    public Object settings;
    public Object executor;
    public Object services;
    public Object serverName;
    public int threadCount;
}
