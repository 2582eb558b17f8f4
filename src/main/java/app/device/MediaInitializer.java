/*
 * Interface with an empty body, so it requires no methods.
 */
package app.device;

public interface MediaInitializer
{
}
