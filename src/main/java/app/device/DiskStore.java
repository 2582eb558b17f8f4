/*
 * Empty interface with no methods for implementers to provide.
 */
package app.device;

public interface DiskStore
{
}
