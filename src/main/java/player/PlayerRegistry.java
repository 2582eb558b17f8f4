package player;

public class PlayerRegistry
{
    public Object devices;
}
