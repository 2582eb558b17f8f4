package serial;

import alloc.Allocator;

public class ThriftWriterState
{
    public Object outputStream;
    public Object protocol;

    public ThriftWriterState(Allocator arg0)
    {
        throw new UnsupportedOperationException("ThriftWriterState(Allocator) is not part of this build");
    }
}
