/*
 * Pumps bytes in one direction between two Thrift transports, as a Runnable for a thread or
 * executor.
 */
package bridge;

import org.apache.thrift.transport.TTransport;

/** Copies the bytes read from one transport to the other until either ends or fails, then closes both. */
public class TransportBridge implements Runnable
{
    public final TTransport from;
    public final TTransport to;
    public final String name;

    public TransportBridge(TTransport from, TTransport to, String name)
    {
        this.from = from;
        this.to = to;
        this.name = name;
    }

    @Override
    public void run()
    {
        byte[] buffer = new byte[8192];
        try {
            // A read of 0 or less ends the loop just as end of stream does. Each chunk is flushed
            // so the receiving side gets it without waiting for more data.
            for (int n = from.read(buffer, 0, buffer.length); n > 0; n = from.read(buffer, 0, buffer.length)) {
                to.write(buffer, 0, n);
                to.flush();
            }
        } catch (org.apache.thrift.transport.TTransportException e) {
            // Any transport failure ends the copy; only its message is reported, tagged with name.
            transport.LogFacade.debug("TransportBridge", name + " ended: " + e.getMessage(), null);
        } finally {
            // Runs on every exit, including unchecked exceptions, so neither transport is left
            // open.
            from.close();
            to.close();
        }
    }
}
