package formatter;

public class ObjectFormatter
{
}
