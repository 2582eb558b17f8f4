/*
 * An in-app card with two untyped actions and separate portrait and landscape images.
 */
package message;

public class CardMessage extends message.InAppMessage
{
    public Object primaryAction;
    public Object secondaryAction;
    public ImageData portraitImage;
    public ImageData landscapeImage;
}
