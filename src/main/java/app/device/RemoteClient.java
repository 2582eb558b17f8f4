/*
 * Plain holder of the input and output protocols as untyped fields.
 */
package app.device;

public class RemoteClient
{
    public Object inputProtocol;
    public Object outputProtocol;
}
