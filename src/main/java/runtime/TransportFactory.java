/*
 * Holds one destination for its whole life, but getTransport throws UnsupportedOperationException
 * whatever name, encoding or transformer it gets, so no transport can be obtained through it.
 */
package runtime;

/**
 * Makes named event transports for one destination.
 */
public class TransportFactory
{
    public final Object destination;

    public TransportFactory(Object destination)
    {
        this.destination = destination;
    }

    public Object getTransport(String name, encoding.EncodingName encoding, app.device.SharedCallback transformer)
    {
        throw new UnsupportedOperationException("TransportFactory.getTransport: EncodingName and SharedCallback carry no encoding name or transform to build an EventTransport from; not part of this build");
    }
}
