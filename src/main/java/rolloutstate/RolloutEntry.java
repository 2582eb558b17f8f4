package rolloutstate;

public class RolloutEntry
{
    public static Object id;
}
