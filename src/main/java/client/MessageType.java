package client;

import org.apache.thrift.protocol.TField;

public class MessageType
{
    public static TField CALLBACK_FIELD;

    public static class TField
    {
    }
}
