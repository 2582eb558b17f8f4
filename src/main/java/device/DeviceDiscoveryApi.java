package device;

public interface DeviceDiscoveryApi
{
}
