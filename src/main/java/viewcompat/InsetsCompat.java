package viewcompat;

public class InsetsCompat
{
    public InsetsImpl impl;

    public Object systemBottom()
    {
        throw new UnsupportedOperationException("InsetsCompat.systemBottom is not part of this build");
    }
}
