/*
 * An empty class with no fields or methods of its own.
 */
package gif;

public class GifDrawable
{
}
