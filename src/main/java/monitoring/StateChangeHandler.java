package monitoring;

public class StateChangeHandler
{

    public Object onStateChanged(boolean arg0)
    {
        throw new UnsupportedOperationException("StateChangeHandler.onStateChanged is not part of this build");
    }
}
