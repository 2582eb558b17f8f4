package player;

public class StatusArgs
{
}
