/*
 * Holds one public, untyped state field that callers set and read directly.
 */
package gif;

public class GifImage
{
    public Object state;
}
