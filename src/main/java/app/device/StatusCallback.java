package app.device;

public class StatusCallback
{
}
