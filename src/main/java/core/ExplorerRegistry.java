package core;

public class ExplorerRegistry
{

    public static ExplorerRegistry getInstance()
    {
        throw new UnsupportedOperationException("ExplorerRegistry.getInstance is not part of this build");
    }

    public CoreServices getCore()
    {
        throw new UnsupportedOperationException("ExplorerRegistry.getCore is not part of this build");
    }
}
