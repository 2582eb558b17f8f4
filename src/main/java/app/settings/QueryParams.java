package app.settings;

public class QueryParams
{
    public String prefix;
    public java.util.List listeners;
}
