package transport;

public class ListenerTask
{
}
