package app.settings;

public class RemoteSettingsHolder
{
    public java.util.Map params;
}
