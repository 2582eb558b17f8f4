package rolloutqueue;

public class QueuedRolloutTask
{
}
