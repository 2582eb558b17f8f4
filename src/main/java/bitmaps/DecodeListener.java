/*
 * Marker interface with no methods.
 */
package bitmaps;

public interface DecodeListener
{
}
