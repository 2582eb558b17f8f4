/*
 * One shared instance is created when the class loads. An instance initializer gives its
 * CoreServices a LocalServices registry, so that registry is set before getInstance can return the
 * instance.
 */
package core;

public class ExplorerRegistry
{
    private static final ExplorerRegistry INSTANCE = new ExplorerRegistry();
    private final CoreServices core = new CoreServices();

    {
        core.registry = new LocalServices();
    }

    public static ExplorerRegistry getInstance()
    {
        return INSTANCE;
    }

    public CoreServices getCore()
    {
        return core;
    }
}
