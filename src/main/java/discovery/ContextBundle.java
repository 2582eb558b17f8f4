package discovery;

public class ContextBundle
{
}
