package recycling;

public class Resetter
{

    public Object reset(Object arg0)
    {
        throw new UnsupportedOperationException("Resetter.reset is not part of this build");
    }
}
