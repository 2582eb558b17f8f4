/*
 * Declares an empty interface with no methods to implement.
 */
package video;

public interface MediaInitializer
{
}
