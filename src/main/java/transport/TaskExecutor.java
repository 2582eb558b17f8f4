package transport;

public class TaskExecutor
{
}
