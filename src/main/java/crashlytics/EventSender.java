package crashlytics;

public class EventSender
{

    public static Object sendEvents(Object arg0)
    {
        throw new UnsupportedOperationException("EventSender.sendEvents is not part of this build");
    }
}
