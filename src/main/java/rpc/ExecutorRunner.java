/*
 * Every call to execute throws UnsupportedOperationException, so callers never get a result back
 * from it.
 */
package rpc;

public class ExecutorRunner
{

    public Object execute(ProcessRequest arg0)
    {
        // ProcessRequest is an empty type here (no work, no handler), and nothing builds one.
        throw new UnsupportedOperationException("ExecutorRunner.execute: a ProcessRequest carries no work to run in this build");
    }
}
