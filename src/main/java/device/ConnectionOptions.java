/*
 * An empty class with no fields or methods that only gives a name to a type.
 */
package device;

public class ConnectionOptions
{
}
