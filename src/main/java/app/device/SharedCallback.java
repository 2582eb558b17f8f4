/*
 * Carries just one integer kind, which is set at construction and cannot change afterward.
 */
package app.device;

/** A transformer/resetter chosen by kind (2: the billing log's event payload). */
public class SharedCallback
{
    public final int kind;

    public SharedCallback(int arg0)
    {
        kind = arg0;
    }
}
