package iostream;



public class ThriftInput
{
    public Object extra;
    public Object stream;

    public ThriftInput(int arg0)
    {
        throw new UnsupportedOperationException("ThriftInput(int) is not part of this build");
    }
}
