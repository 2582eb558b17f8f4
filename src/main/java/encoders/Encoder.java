/*
 * Base type for encoders that write an event through a ProtoWriter; ObjectEncoder extends it.
 */
package encoders;

import encoding.ProtoWriter;
import events.Event;

public class Encoder
{

    public void encode(Event arg0, ProtoWriter arg1)
    {
        throw new UnsupportedOperationException("Encoder.encode: DataTransport's Event schema encoder is not carried by this build, and no ObjectEncoder is ever made");
    }
}
