/*
 * Stores only an int kind; no loading logic is defined here.
 */
package model;

/** A loader that passes its model through as the data. */
public class SimpleLoader extends model.Loader
{
    public final int kind;

    public SimpleLoader(int arg0)
    {
        this.kind = arg0;
    }
}
