package encoders;

import encoding.ProtoWriter;
import events.Event;

public class Encoder
{

    public void encode(Event arg0, ProtoWriter arg1)
    {
        throw new UnsupportedOperationException("Encoder.encode is not part of this build");
    }
}
