package app.discovery;

import app.ipc.PlayerDeviceClient;
import app.traversal.ChildSelector;

public class CaseFunction
{

    public CaseFunction(int arg0, PlayerDeviceClient arg1, ChildSelector arg2)
    {
        throw new UnsupportedOperationException("CaseFunction(int, PlayerDeviceClient, ChildSelector) is not part of this build");
    }

    public Object invoke(Object arg0)
    {
        throw new UnsupportedOperationException("CaseFunction.invoke is not part of this build");
    }
}
