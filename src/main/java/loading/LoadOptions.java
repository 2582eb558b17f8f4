/*
 * Declares an empty class with no fields or methods of its own.
 */
package loading;

public class LoadOptions
{
}
