package crashlytics;

public class SettingsContext
{
    public Object sender;
    public boolean useSessionId;
}
