package registry;

public class ClassPair
{
}
