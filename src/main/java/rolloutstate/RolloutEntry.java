package rolloutstate;

public class RolloutEntry
{
}
