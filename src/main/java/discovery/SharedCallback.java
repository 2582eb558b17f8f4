package discovery;

public class SharedCallback
{
}
