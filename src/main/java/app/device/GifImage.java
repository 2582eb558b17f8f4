package app.device;

public class GifImage
{
}
