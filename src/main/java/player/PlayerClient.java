package player;

public class PlayerClient
{
}
