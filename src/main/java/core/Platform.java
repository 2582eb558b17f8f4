package core;

public class Platform
{

    public boolean getInstance()
    {
        throw new UnsupportedOperationException("Platform.getInstance is not part of this build");
    }
}
