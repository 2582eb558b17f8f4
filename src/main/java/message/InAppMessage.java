/*
 * Base in-app message: a message type plus the image that getImageData returns.
 */
package message;

public class InAppMessage
{
    public com.google.firebase.inappmessaging.model.MessageType type;

    public ImageData imageData;

    public ImageData getImageData()
    {
        return imageData;
    }
}
