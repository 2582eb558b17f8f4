package discovery;

public class AccountSearchToggle
{

    public AccountSearchToggle(int arg0, EndpointDiscoveryService arg1, boolean arg2)
    {
        throw new UnsupportedOperationException("AccountSearchToggle(int, EndpointDiscoveryService, boolean) is not part of this build");
    }
}
