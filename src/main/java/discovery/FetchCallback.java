package discovery;

public class FetchCallback
{
}
