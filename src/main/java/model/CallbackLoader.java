/*
 * Holds a MultiCallback and an int kind, both fixed at construction; it adds no loading behavior
 * of its own to Loader.
 */
package model;

import adapters.MultiCallback;

/** A loader that hands its loads to a callback. */
public class CallbackLoader extends model.Loader
{
    public final MultiCallback callback;
    public final int kind;

    public CallbackLoader(MultiCallback arg0, int arg1)
    {
        this.callback = arg0;
        this.kind = arg1;
    }
}
