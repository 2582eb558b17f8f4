/*
 * Two static providers, both built from the Qualifier constructor reference, so each gives a new,
 * empty Qualifier when called.
 */
package qualifier;

/** The transport's time module: providers of its event clock and its uptime clock. */
public class QualifierModule
{
    public static final inject.Provider primary = Qualifier::new;
    public static final inject.Provider secondary = Qualifier::new;
}
