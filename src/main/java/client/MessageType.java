package client;

import app.crashlytics.net.TField;

public class MessageType
{
    public static TField CALLBACK_FIELD;

    public static class TField
    {
    }
}
