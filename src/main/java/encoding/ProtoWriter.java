/*
 * Bundles the output stream, the per-class object and value encoder maps and a fallback
 * ObjectEncoder. All four are fixed at construction, so every encoder writing through one instance
 * shares the same context.
 */
package encoding;

import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Protobuf encoder context: the output, the object and value encoders by class, and the fallback. */
public class ProtoWriter
{
    public final ByteArrayOutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ProtoWriter(ByteArrayOutputStream arg0, Map arg1, Map arg2, ObjectEncoder arg3)
    {
        this.output = arg0;
        this.objectEncoders = arg1;
        this.valueEncoders = arg2;
        this.fallbackEncoder = arg3;
    }
}
