package app;

public class AppInstance
{
}
