package player;

public class StatusArgs
{
    public static Object callbackField;
}
