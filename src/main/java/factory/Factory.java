/*
 * Supplies an object on each call to get, which takes no arguments.
 */
package factory;

public interface Factory
{

    Object get();
}
