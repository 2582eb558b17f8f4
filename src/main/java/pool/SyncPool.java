package pool;

public class SyncPool
{
}
