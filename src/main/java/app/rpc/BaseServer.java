/*
 * Plain holder of a server's public, mutable fields. None is set here, so each starts as null or
 * false.
 */
package app.rpc;

public class BaseServer
{
    // what the server was built from, and whether it has been started
    public android.content.Context context;
    public Object factory;
    public Object settings;
    public Object executor;
    public boolean started;
    // Thrift's TServer: how a connection's input protocol is made
    public org.apache.thrift.protocol.TProtocolFactory inputProtocolFactory;
}
