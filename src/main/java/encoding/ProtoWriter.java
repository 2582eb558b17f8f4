package encoding;

import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ProtoWriter
{

    public ProtoWriter(ByteArrayOutputStream arg0, Map arg1, Map arg2, ObjectEncoder arg3)
    {
        throw new UnsupportedOperationException("ProtoWriter(ByteArrayOutputStream, Map, Map, ObjectEncoder) is not part of this build");
    }
}
