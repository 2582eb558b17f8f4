package app.dispatch;

public class WindowHolder
{
    public Object window;
    public Object callback;
}
