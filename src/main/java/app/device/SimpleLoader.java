package app.device;

public class SimpleLoader
{
}
