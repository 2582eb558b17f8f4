package server;

public class WrappedServerTransport
{
}
