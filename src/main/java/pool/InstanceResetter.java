/*
 * An empty marker interface in the pool package.
 */
package pool;

public interface InstanceResetter
{
}
