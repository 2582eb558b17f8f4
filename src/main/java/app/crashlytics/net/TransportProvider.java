package app.crashlytics.net;

public interface TransportProvider
{
}
