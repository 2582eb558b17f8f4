package core;

public class Platform
{

    public static boolean getInstance()
    {
        throw new UnsupportedOperationException("Platform.getInstance is not part of this build");
    }
}
