package app.device;

public class Settings
{
}
