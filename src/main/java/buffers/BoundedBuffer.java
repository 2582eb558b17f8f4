package buffers;

public class BoundedBuffer
{

    public BoundedBuffer(int arg0)
    {
        throw new UnsupportedOperationException("BoundedBuffer(int) is not part of this build");
    }
}
