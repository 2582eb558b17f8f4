package message;

public class ImageData
{
    public boolean imageUrl;
}
