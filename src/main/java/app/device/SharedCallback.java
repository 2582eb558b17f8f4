package app.device;

public class SharedCallback
{
}
