package providers;

public class ProviderHandle
{
}
