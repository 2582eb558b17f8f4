package app.dispatch;

public class ValueHolder
{
    public Object value;
    public boolean flag;
}
