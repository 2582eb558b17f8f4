/*
 * A marker interface that declares no methods.
 */
package cache;

public interface DiskStore
{
}
