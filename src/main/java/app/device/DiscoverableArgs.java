package app.device;

public class DiscoverableArgs
{
    public static Object BIDIRECTIONAL_FIELD;
    public static Object SEQUENCE_FIELD;
    public static Object KEYS_FIELD;
}
