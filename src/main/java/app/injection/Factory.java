/*
 * An interface declaring no methods, so implementing it adds no obligations.
 */
package app.injection;

public interface Factory
{
}
