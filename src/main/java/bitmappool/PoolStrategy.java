/*
 * Marker interface with no methods.
 */
package bitmappool;

public interface PoolStrategy
{
}
