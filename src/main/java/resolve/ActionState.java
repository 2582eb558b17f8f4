package resolve;

import registry.DiscoveryClient;

public class ActionState
{

    public ActionState(Object arg0, Object arg1, DiscoveryClient arg2)
    {
        throw new UnsupportedOperationException("ActionState(Object, Object, DiscoveryClient) is not part of this build");
    }
}
