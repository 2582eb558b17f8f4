/*
 * Each method starts its task at once on a new thread with the caller's name. No handle to the
 * thread is kept.
 */
package transport;

import app.server.StopTask;

import discovery.ActionTask;

/** Runs tasks on new background threads with the given names. */
public class Threads
{

    public static void spawn(ActionTask task, String name)
    {
        new Thread(task, name).start();
    }

    public static void runInBackground(StopTask task, String name)
    {
        new Thread((Runnable) task, name).start();
    }
}
