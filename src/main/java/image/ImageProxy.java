package image;

public class ImageProxy
{

    public ImageInfo getImageInfo()
    {
        throw new UnsupportedOperationException("ImageProxy.getImageInfo is not part of this build");
    }

    public Object close()
    {
        throw new UnsupportedOperationException("ImageProxy.close is not part of this build");
    }
}
