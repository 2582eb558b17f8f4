/*
 * A marker interface that declares no methods.
 */
package model;

public interface LoaderFactory
{
}
