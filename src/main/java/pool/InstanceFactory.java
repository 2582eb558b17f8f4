/*
 * An empty marker interface in the pool package with no methods.
 */
package pool;

public interface InstanceFactory
{
}
