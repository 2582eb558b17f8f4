/*
 * source is final and typed as Object, so it is fixed once built and carries no type check.
 */
package app.util;

/** Provides the values of the source it was made with (AppComponent's kind 19). */
public class PreferencesProvider
{
    public final Object source;

    public PreferencesProvider(Object source) {
        this.source = source;
    }
}
