/*
 * Holds one mutable module reference, which is null until set.
 */
package discovery;

public class ContextProvider
{
    public Object module;
}
