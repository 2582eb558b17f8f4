package app.device;

/** One entry of the registrar's device list: a device and its services. */
public class DeviceServiceEntry extends ServiceSummary
{
}
