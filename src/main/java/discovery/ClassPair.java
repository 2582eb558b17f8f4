package discovery;

public class ClassPair
{
}
