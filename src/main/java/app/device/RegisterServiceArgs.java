package app.device;

import org.apache.thrift.protocol.TField;

public class RegisterServiceArgs
{
    public static final TField TARGETS_FIELD = new TField("TARGETS", (byte) 15, (short) 2);
    public static final TField CALLER_FIELD = new TField("CALLER", (byte) 12, (short) 1);
}
