package client;

public class MessageType
{
    public static Object CALLBACK_FIELD;
}
