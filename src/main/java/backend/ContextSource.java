/*
 * An empty class, held by ContextBundle beside its context.
 */
package backend;

public class ContextSource
{
}
