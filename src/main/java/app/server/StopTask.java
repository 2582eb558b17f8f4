/*
 * Packs a server and two timeouts into a Runnable so that finishStop can be handed to any thread
 * or executor. All three fields are final and fixed at construction, and run passes both timeouts
 * to finishStop in their given order.
 */
package app.server;

/** Finishes a WPServer's stop off the caller's thread, waiting up to the two timeouts. */
public class StopTask implements Runnable
{
    public final WPServer server;
    public final long firstTimeout;
    public final long secondTimeout;

    public StopTask(WPServer arg0, long arg1, long arg2)
    {
        server = arg0;
        firstTimeout = arg1;
        secondTimeout = arg2;
    }

    @Override
    public void run()
    {
        server.finishStop(firstTimeout, secondTimeout);
    }
}
