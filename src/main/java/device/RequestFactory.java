/*
 * An empty class with no members that exists only as a type name.
 */
package device;

public class RequestFactory
{
}
