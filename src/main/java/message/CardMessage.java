package message;

public class CardMessage
{
    public Object primaryAction;
    public Object secondaryAction;
    public Object portraitImage;
    public ImageData landscapeImage;
}
