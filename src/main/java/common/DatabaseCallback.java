package common;

public class DatabaseCallback
{
    public int level;
    public Object tag;
    public Object prefix;
    public Object extra;
    public Object message;
}
