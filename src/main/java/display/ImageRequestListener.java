package display;

public class ImageRequestListener
{
}
