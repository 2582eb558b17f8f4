package transport;

public class WorkerTask
{
}
