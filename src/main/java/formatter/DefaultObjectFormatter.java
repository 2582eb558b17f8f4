package formatter;

public class DefaultObjectFormatter
{
    public Object type;
}
