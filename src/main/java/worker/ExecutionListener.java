package worker;

public class ExecutionListener
{

    public Object onExecuted(String arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("ExecutionListener.onExecuted is not part of this build");
    }
}
