/*
 * Plain holder whose fields are all public and unset until a caller fills them in; the factory,
 * settings, executor and server name are untyped Objects.
 */
package app.server;

public class TransportProvider
{
    public android.content.Context context;
    public Object factory;
    public Object settings;
    public Object executor;
    public java.util.List services;
    public Object serverName;
    public int threadCount;
}
