/*
 * Implements rpc.RemoteClient and holds the input and output protocols as untyped Object fields.
 */
package app.device;

public class DeviceClientInfo implements rpc.RemoteClient
{
    public Object inputProtocol;
    public Object outputProtocol;
}
