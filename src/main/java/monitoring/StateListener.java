package monitoring;

public class StateListener
{
}
