package app.util;

public class EventSender
{
    public Object reportQueue;
    public Object completion;
    public java.util.concurrent.ExecutorService worker;

    public static void prepare(EventSender arg0)
    {
        throw new UnsupportedOperationException("EventSender.prepare is not part of this build");
    }
}
