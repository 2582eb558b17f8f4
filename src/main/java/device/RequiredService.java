/*
 * An empty class with no fields or methods that only names a type.
 */
package device;

public class RequiredService
{
}
