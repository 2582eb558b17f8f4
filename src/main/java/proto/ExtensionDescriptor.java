package proto;

public class ExtensionDescriptor
{
    public int number;
    public boolean type;
    public boolean repeated;
    public boolean packed;
}
