/*
 * A marker interface with no methods.
 */
package encoding;

public interface ResourceWriter
{
}
