package app.injection;

public class WrappedServerTransport
{
}
