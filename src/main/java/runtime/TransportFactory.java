package runtime;

/**
 * Makes named event transports for one destination.
 */
public class TransportFactory
{

    public Object getTransport(String name, encoding.EncodingName encoding, app.device.SharedCallback transformer)
    {
        throw new UnsupportedOperationException("TransportFactory.getTransport is not part of this build");
    }
}
