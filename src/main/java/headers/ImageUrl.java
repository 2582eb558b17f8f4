package headers;

public class ImageUrl
{

    public ImageUrl(String arg0, HeaderMap arg1)
    {
        throw new UnsupportedOperationException("ImageUrl(String, HeaderMap) is not part of this build");
    }
}
