package rollout;

public class ApplyRolloutTask
{
}
