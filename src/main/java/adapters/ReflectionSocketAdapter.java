package adapters;

public class ReflectionSocketAdapter
{
}
