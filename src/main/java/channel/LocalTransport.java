/*
 * A DelegatingTransport created empty, so inner stays null until it is set.
 */
package channel;

public class LocalTransport extends app.crashlytics.net.DelegatingTransport
{

    /** Nothing to wrap yet; isOpen answers false until a transport is set in inner. */
    public LocalTransport()
    {
        super(null);
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        // open does nothing when inner is null or already open, so calling it twice does no harm.
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
}
