/*
 * Carries an untyped bean definition, passed to CacheHolder and LazyHolder when they create an
 * instance.
 */
package injection;

/** What a Koin instance is made from: its bean definition. */
public class ModuleSupport {
    public Object definition;
}
