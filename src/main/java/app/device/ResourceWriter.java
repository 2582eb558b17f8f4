/*
 * Empty interface body with no abstract or default methods.
 */
package app.device;

public interface ResourceWriter
{
}
