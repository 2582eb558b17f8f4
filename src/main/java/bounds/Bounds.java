package bounds;

public class Bounds
{

    public static void checkOffsetAndCount(int arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("Bounds.checkOffsetAndCount is not part of this build");
    }
}
