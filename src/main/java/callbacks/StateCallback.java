/*
 * Keeps a holder and an int kind; the holder field is typed Object and can be reassigned.
 */
package callbacks;

import discovery.StateHolder;

/** Ties a callback (of the given kind) to the state holder it reports to. */
public class StateCallback
{
    public Object holder;
    public final int kind;

    public StateCallback(StateHolder holder, int kind)
    {
        this.holder = holder;
        this.kind = kind;
    }
}
