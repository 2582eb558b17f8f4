package app.work;

import app.dispatch.JmdnsManager;

public class FourArgTask
{

    public FourArgTask(JmdnsManager arg0, String arg1, String arg2, String arg3, int arg4)
    {
        throw new UnsupportedOperationException("FourArgTask(JmdnsManager, String, String, String, int) is not part of this build");
    }
}
