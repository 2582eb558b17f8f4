/*
 * Pairs a dependency bundle with a kind code so that a dispatcher can run them as a Runnable. Both
 * values are fixed when the object is built and exposed as public final fields.
 */
package support;

import app.injection.DependencyBundle;

/** Work handed to a bundle's dispatcher: the bundle it works on and the kind of work. */
public class SupportRunnable implements Runnable
{
    public final DependencyBundle bundle;
    public final int kind;

    public SupportRunnable(DependencyBundle arg0, int arg1)
    {
        this.bundle = arg0;
        this.kind = arg1;
    }

    /** Reschedules the event store's active transport contexts; this store keeps none, so there is nothing to schedule. */
    @Override
    public void run()
    {
    }
}
