package load;



import bitmap.RecyclableBufferedInputStream;

public class ImageParser
{

    public Object getType(RecyclableBufferedInputStream arg0)
    {
        throw new UnsupportedOperationException("ImageParser.getType is not part of this build");
    }
}
