package crashlytics;

public class EventSender
{
}
