package discovery;

public class LoaderRegistry
{
}
