/*
 * A Runnable that builds its ActionTask once from the constructor arguments and hands each run to
 * it, so running it twice runs that same task twice.
 */
package discovery;

/**
 * ActionTask's kind 0 under the name EndpointDiscoveryService posts: with anyAccount the
 * registrar searches every explorer (updateSessionItems(null, null, !anyAccount)).
 */
public class AccountSearchToggle implements Runnable
{
    public final ActionTask task;

    public AccountSearchToggle(int kind, EndpointDiscoveryService service, boolean anyAccount)
    {
        this.task = new ActionTask(kind, service, anyAccount);
    }

    @Override
    public void run()
    {
        task.run();
    }
}
