/*
 * Immutable pair of the creating factory and an int kind code, both public and set once in the
 * constructor.
 */
package adapters;

import app.device.MultiTypeFactory;

/** A callback of the given kind that hands its work to the factory that made it. */
public class MultiCallback
{
    public final MultiTypeFactory factory;
    public final int kind;

    public MultiCallback(MultiTypeFactory arg0, int arg1)
    {
        this.factory = arg0;
        this.kind = arg1;
    }
}
