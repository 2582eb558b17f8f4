/*
 * An empty interface that declares no methods for implementers.
 */
package task;

public interface ActionHandler
{
}
