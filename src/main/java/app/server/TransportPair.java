package app.server;

public class TransportPair
{
    public Object secure;
    public Object plain;
}
