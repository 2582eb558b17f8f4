package discovery;

public class StatusCallback
{
}
