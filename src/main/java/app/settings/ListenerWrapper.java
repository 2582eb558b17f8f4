package app.settings;

public class ListenerWrapper
{
}
