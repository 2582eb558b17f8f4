package transport;

public class TaskQueue
{
}
