package appinfo;

public class ContextHolder
{
    public Object source;
}
