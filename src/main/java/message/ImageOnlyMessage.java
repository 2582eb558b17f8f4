package message;

public class ImageOnlyMessage
{
}
