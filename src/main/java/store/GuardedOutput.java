/*
 * Keeps the wrapped FileOutput and the BoundAction to run on failure, both fixed at construction.
 */
package store;

import functions.BoundAction;
import output.FileOutput;

/** Output to a file that hides write failures, reporting them to an action instead. */
public class GuardedOutput extends output.Output
{
    public final FileOutput delegate;
    public final BoundAction onException;

    public GuardedOutput(FileOutput arg0, BoundAction arg1)
    {
        this.delegate = arg0;
        this.onException = arg1;
    }
}
