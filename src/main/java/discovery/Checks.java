package discovery;

public class Checks
{
}
