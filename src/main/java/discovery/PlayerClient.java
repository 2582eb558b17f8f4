package discovery;

public class PlayerClient
{
}
