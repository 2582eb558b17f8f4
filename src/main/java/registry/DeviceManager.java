package registry;

public class DeviceManager
{
}
