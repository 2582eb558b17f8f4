package rolloutstate;

public class RolloutSnapshot
{
}
