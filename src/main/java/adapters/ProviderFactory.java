package adapters;

public class ProviderFactory
{
    public static Object INSTANCE;
}
