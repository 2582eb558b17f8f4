package discovery;

public class KeyPool
{
}
