package dispatch;

public class StateHolder
{
    public Object state;
    public boolean ready;
}
