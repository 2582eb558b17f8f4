package threads;

public class NamedThreadFactory
{
}
