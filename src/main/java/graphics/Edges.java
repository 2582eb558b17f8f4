package graphics;

public class Edges
{
}
