package backend;

public class ContextProvider
{
    public Object module;
}
