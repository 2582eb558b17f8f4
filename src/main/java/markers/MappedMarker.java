/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package markers;

public interface MappedMarker
{
}
