package app.device;

public class RemoteClient
{
}
