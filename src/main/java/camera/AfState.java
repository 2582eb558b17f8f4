package camera;

public class AfState
{
    public static boolean LOCKED_FOCUSED;
    public static boolean PASSIVE_FOCUSED;
}
