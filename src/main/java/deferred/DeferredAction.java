/*
 * perform runs the stored action on the calling thread; a null action throws NullPointerException.
 */
package deferred;

/** An action kept to be run later. */
public class DeferredAction
{
    public Runnable action;

    public static void perform(DeferredAction deferred)
    {
        deferred.action.run();
    }
}
