package app.crashlytics.net;

public class WrappedServerTransport
{
}
