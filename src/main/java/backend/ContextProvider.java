/*
 * Holds a ContextModule reference that stays null until assigned, and nothing here creates one.
 */
package backend;

public class ContextProvider
{
    public ContextModule module;
}
