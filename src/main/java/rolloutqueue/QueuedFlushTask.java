package rolloutqueue;

public class QueuedFlushTask
{
}
