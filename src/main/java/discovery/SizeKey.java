package discovery;

public class SizeKey
{
}
