/*
 * Holds one untyped public state field and declares no methods.
 */
package app.device;

public class GifImage
{
    public Object state;
}
