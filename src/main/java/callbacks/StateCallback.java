package callbacks;

import discovery.StateHolder;

public class StateCallback
{
    public Object holder;

    public StateCallback(StateHolder arg0, int arg1)
    {
        throw new UnsupportedOperationException("StateCallback(StateHolder, int) is not part of this build");
    }
}
