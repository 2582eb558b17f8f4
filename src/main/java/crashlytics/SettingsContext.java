/*
 * A plain mutable holder pairing an EventSender with a session-id flag.
 */
package crashlytics;

public class SettingsContext
{
    public EventSender sender;
    public boolean useSessionId;
}
