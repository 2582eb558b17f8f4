package streams;

public class RealBufferedSource
{
    public boolean closed;
    public boolean buffer;
    public boolean upstream;

    public Object close()
    {
        throw new UnsupportedOperationException("RealBufferedSource.close is not part of this build");
    }
}
