package app.device;

import org.apache.thrift.protocol.TField;

public class VerifyArgs
{
    public static final TField DEVICES_FIELD = new TField("devices", (byte) 15, (short) 1);
}
