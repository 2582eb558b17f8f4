package rpc;

public class ExecutorRunner
{

    public Object execute(ProcessRequest arg0)
    {
        throw new UnsupportedOperationException("ExecutorRunner.execute is not part of this build");
    }
}
