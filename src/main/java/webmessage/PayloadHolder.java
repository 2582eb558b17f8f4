package webmessage;

import app.dispatch.ServiceHolder;

/**
 * A message received from the page: a String or a byte[] array buffer, with the ports it transfers.
 */
public class PayloadHolder
{
    public final Object data;
    public final ServiceHolder[] ports;

    public PayloadHolder(Object data, ServiceHolder[] ports)
    {
        this.data = data;
        this.ports = ports;
    }
}
