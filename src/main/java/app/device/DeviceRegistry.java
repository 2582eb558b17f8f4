package app.device;

public interface DeviceRegistry
{
}
