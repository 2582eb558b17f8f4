package channel;

public class StartTask
{
    public Object listener;
}
