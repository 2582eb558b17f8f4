package message;

public class InAppMessage extends message.BannerMessage
{
    public int type;

    public ImageData getImageData()
    {
        throw new UnsupportedOperationException("InAppMessage.getImageData is not part of this build");
    }
}
