package app.device;

public class ResourceHolder
{
}
