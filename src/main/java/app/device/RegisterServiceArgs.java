package app.device;

import org.apache.thrift.protocol.TField;

public class RegisterServiceArgs
{
    public static TField CALLER_FIELD;
    public static TField TARGETS_FIELD;
}
