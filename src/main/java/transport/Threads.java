package transport;

import app.server.StopTask;

import discovery.ActionTask;

public class Threads
{

    public static void spawn(ActionTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("Threads.spawn is not part of this build");
    }

    public static void runInBackground(StopTask arg0, String arg1)
    {
        throw new UnsupportedOperationException("Threads.runInBackground is not part of this build");
    }
}
