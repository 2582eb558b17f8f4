package app.server;

public class WrappedServerTransport
{
}
