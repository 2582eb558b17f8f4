package discovery;

public class SystemService
{
}
