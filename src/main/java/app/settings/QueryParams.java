package app.settings;

public class QueryParams
{
    public Object prefix;
    public Object listeners;
}
