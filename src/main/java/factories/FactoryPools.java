package factories;

public class FactoryPools
{
}
