package app.device;

public class LoaderRegistry
{
}
