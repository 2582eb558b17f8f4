package discovery;

public class SyncPool
{
}
