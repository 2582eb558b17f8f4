package discovery;

public class FactoryPools
{
}
