package common;

public class DatabaseCallback
{
    public Object level;
    public Object tag;
    public Object prefix;
    public Object extra;
    public Object message;
}
