package app.server;

public class DeviceStore
{
}
