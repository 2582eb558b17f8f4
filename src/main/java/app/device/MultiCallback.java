package app.device;

public class MultiCallback
{
}
