package app.device;

public class TransportProvider
{
}
