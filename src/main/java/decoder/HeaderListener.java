package decoder;

public class HeaderListener
{
}
