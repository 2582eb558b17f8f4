/*
 * Marker interface with no methods, so implementing it costs nothing.
 */
package app.device;

public interface DecodeListener
{
}
