package data;

import java.util.List;

public class Checks
{

    public static void checkParameterNotNull(Enum[] arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.checkParameterNotNull is not part of this build");
    }

    public static void checkParameterNotNull(Enum arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.checkParameterNotNull is not part of this build");
    }

    public static boolean areEqual(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.areEqual is not part of this build");
    }

    public static void checkParameterNotNull(List arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.checkParameterNotNull is not part of this build");
    }

    public static void checkParameterNotNull(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.checkParameterNotNull is not part of this build");
    }
}
