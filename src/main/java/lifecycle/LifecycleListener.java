/*
 * Subclasses must implement the single abstract onStart callback.
 */
package lifecycle;

/** Glide's LifecycleListener: told when its owner starts. */
public abstract class LifecycleListener
{

    public abstract void onStart();
}
