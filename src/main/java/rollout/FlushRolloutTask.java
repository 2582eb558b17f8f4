package rollout;

public class FlushRolloutTask
{
}
