package engine;

public class DrawableHolder
{

    public Object get()
    {
        throw new UnsupportedOperationException("DrawableHolder.get is not part of this build");
    }
}
