package crashlytics;

public class EventSender
{

    public Object sendEvents(Object arg0)
    {
        throw new UnsupportedOperationException("EventSender.sendEvents is not part of this build");
    }
}
