package campaign;


























public class Trigger
{
    public static Object UNKNOWN_TRIGGER;
    public static Object APP_LAUNCH;
    public static Object ON_FOREGROUND;

}
