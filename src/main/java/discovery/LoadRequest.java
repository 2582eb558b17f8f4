package discovery;

public class LoadRequest
{
}
