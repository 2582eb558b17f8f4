/*
 * Links breadcrumb producers to the core they write into.
 */
package breadcrumbs;

/**
 * Where breadcrumbs go: the crash reporter core that keeps the log.
 */
public class BreadcrumbSink
{
    public final CrashCore core;

    public BreadcrumbSink(CrashCore core)
    {
        this.core = core;
    }
}
