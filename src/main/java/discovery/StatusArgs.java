package discovery;

public class StatusArgs
{
}
