package imageutil;

public class ImageUtil
{
}
