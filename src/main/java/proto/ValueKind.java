package proto;

public class ValueKind
{
    public static Object MESSAGE;
}
