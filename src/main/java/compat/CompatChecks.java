package compat;

public class CompatChecks
{

    public static void warnUnsupported(Object arg0)
    {
        throw new UnsupportedOperationException("CompatChecks.warnUnsupported is not part of this build");
    }
}
