package image;

public class ImageRequest
{
    public String builder;
    public Object tag;
    public Object target;

    public void refresh()
    {
        throw new UnsupportedOperationException("ImageRequest.refresh is not part of this build");
    }
}
