package loading;

public class HeaderParser
{
}
