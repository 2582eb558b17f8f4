package backend;

public class ContextBundle
{
}
