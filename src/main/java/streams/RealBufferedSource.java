package streams;

public class RealBufferedSource
{
    public boolean closed;
    public Buffer buffer;
    public boolean upstream;

    public Object close()
    {
        throw new UnsupportedOperationException("RealBufferedSource.close is not part of this build");
    }
}
