/*
 * Interface without members; it places no requirements on implementing classes.
 */
package app.device;

public interface LoaderFactory
{
}
