/*
 * A single accessor, get, that returns an untyped Object.
 */
package monitoring;

public interface StateMonitor
{

    Object get();
}
