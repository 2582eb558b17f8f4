package rolloutstate;

public class RolloutEntry
{
    public static int id;
}
