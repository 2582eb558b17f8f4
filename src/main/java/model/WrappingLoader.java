/*
 * Holds the wrapped loader, untyped as Object, plus an int kind; both are final.
 */
package model;

/** A loader that loads through the loader it wraps. */
public class WrappingLoader extends model.Loader
{
    public final Object inner;
    public final int kind;

    public WrappingLoader(Object arg0, int arg1)
    {
        this.inner = arg0;
        this.kind = arg1;
    }
}
