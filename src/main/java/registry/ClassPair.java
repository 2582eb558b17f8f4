package registry;

public class ClassPair
{
    public boolean fromClass;
    public boolean toClass;
}
