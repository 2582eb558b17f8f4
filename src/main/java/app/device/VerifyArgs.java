package app.device;

import org.apache.thrift.protocol.TField;

public class VerifyArgs
{
    public static TField DEVICES_FIELD;
}
