package discovery;

public class ServiceFilter
{
}
