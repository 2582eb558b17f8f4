package image;

public class ImageInfo
{
}
