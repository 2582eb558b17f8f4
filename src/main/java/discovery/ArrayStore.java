package discovery;

public class ArrayStore
{
}
