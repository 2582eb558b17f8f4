package app.device;

public class ChangeType
{
}
