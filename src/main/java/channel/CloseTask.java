package channel;

public class CloseTask
{
    public Object events;
}
