package message;

public class InAppMessage
{
    public com.google.firebase.inappmessaging.model.MessageType type;

    public ImageData getImageData()
    {
        throw new UnsupportedOperationException("InAppMessage.getImageData is not part of this build");
    }
}
