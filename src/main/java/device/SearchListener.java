/*
 * An empty class with no members that only serves as a type.
 */
package device;

public class SearchListener
{
}
