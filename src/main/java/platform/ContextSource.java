package platform;

public class ContextSource
{
    public Object context;
}
