package app.compat;

public class AppInstance
{
}
