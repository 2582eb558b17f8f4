package player;

public class PlayerRegistry
{
    public static Object devices;
}
