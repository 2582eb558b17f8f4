package transport;

public class ListenerTask extends Task2
{
}
