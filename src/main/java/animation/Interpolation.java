package animation;

public class Interpolation
{

    public static int lerp(float arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("Interpolation.lerp is not part of this build");
    }
}
