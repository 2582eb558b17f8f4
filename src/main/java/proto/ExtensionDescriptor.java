package proto;

public class ExtensionDescriptor
{
    public int number;
    public int type;
    public boolean repeated;
    public boolean packed;
}
