package codec;

import iostream.ThriftInput;

public class ThriftStructReader
{

    public Object read(ThriftInput arg0)
    {
        throw new UnsupportedOperationException("ThriftStructReader.read is not part of this build");
    }
}
