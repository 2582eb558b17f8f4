package bytes;

public class ByteReader
{

    public void read(byte[] arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("ByteReader.read is not part of this build");
    }

    public void close()
    {
        throw new UnsupportedOperationException("ByteReader.close is not part of this build");
    }
}
