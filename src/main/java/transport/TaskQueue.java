/*
 * Despite the name, there is no queue. Each post starts its task at once on a new named thread, so
 * posted tasks may run in any order.
 */
package transport;

import discovery.AccountSearchToggle;
import discovery.DeferredTask;

/** Runs posted tasks on new background threads with the given names. */
public class TaskQueue
{

    public static void post(AccountSearchToggle task, String name)
    {
        new Thread(task, name).start();
    }

    public static void post(DeferredTask task, String name)
    {
        new Thread(task, name).start();
    }
}
