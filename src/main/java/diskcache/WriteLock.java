package diskcache;

public class WriteLock
{
}
