/*
 * Converter declares no methods; it serves only as a marker type.
 */
package convert;

public interface Converter
{
}
