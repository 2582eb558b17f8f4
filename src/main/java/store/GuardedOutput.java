package store;

import functions.BoundAction;
import output.FileOutput;

public class GuardedOutput extends output.Output
{

    public GuardedOutput(FileOutput arg0, BoundAction arg1)
    {
        throw new UnsupportedOperationException("GuardedOutput(FileOutput, BoundAction) is not part of this build");
    }
}
