/*
 * A marker interface with no methods.
 */
package discovery;

public interface InsetsListener
{
}
