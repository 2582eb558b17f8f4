package discovery;

public class CallbackEvent
{
    public static Object REFRESH_COMPLETE;
    public static CallbackEvent SERVICE_UPDATE;
}
