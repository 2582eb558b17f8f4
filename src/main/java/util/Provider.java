/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package util;

public interface Provider
{
}
