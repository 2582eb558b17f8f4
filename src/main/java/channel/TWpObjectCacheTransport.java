/*
 * A DelegatingTransport with an id; all instances share one static clients map, and open is a
 * no-op while inner is null or already open.
 */
package channel;

public class TWpObjectCacheTransport extends app.crashlytics.net.DelegatingTransport
{
    /**
     * Static, raw-typed and null until assigned.
     */
    public static java.util.Map clients;

    /** Nothing to wrap yet; isOpen answers false until a transport is set in inner. */
    public TWpObjectCacheTransport()
    {
        super(null);
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
    public String id;
}
