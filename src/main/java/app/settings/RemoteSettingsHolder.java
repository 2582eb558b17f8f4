package app.settings;

public class RemoteSettingsHolder
{
    public Object params;
}
