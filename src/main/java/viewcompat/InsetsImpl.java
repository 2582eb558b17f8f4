package viewcompat;

public class InsetsImpl
{

    public graphics.Edges getInsets(int arg0)
    {
        throw new UnsupportedOperationException("InsetsImpl.getInsets is not part of this build");
    }
}
