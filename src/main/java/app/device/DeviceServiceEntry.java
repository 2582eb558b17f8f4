package app.device;

public class DeviceServiceEntry
{
}
