package message;

public class CardMessage
{
    public Object primaryAction;
    public Object secondaryAction;
    public ImageData portraitImage;
    public ImageData landscapeImage;
}
