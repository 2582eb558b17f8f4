/*
 * Adds two untyped fields, lock and index, to its superclass.
 */
package store;

public class RegistryStore extends discovery.DeviceStore
{
    public Object lock;
    public Object index;
}
