/*
 * An empty class with no members that serves only as a type.
 */
package discovery;

public class ContextSource
{
}
