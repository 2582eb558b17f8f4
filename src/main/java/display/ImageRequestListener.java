package display;

public class ImageRequestListener
{

    public ImageRequestListener(boolean arg0, Object arg1)
    {
        throw new UnsupportedOperationException("ImageRequestListener(boolean, Object) is not part of this build");
    }
}
