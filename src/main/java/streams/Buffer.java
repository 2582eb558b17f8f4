package streams;

public class Buffer
{
    public int size;

    public Object readByte()
    {
        throw new UnsupportedOperationException("Buffer.readByte is not part of this build");
    }

    public int read(byte[] arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("Buffer.read is not part of this build");
    }
}
