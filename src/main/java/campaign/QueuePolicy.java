package campaign;

public class QueuePolicy
{
}
