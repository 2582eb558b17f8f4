package formatter;

public class DefaultObjectFormatter
{
}
