/*
 * An interface with no methods to implement.
 */
package model;

public interface ResourceLoader
{
}
