/*
 * Marker interface with no methods; listeners are typed by it alone.
 */
package bitmap;

public interface DecodeListener
{
}
