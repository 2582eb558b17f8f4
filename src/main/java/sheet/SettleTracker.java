/*
 * Coalesces settle requests into one posted step on the view's next animation frame.
 */
package sheet;

/** SideSheetBehavior's StateSettlingTracker: posts one settle step at a time on the sheet's view. */
public class SettleTracker
{
    public boolean posted;
    public Object behavior;
    public Object targetState;
    public android.view.View view;

    public void settle(Object arg0)
    {
        // Without a view the request is dropped and targetState keeps its old value.
        if (view == null) {
            return;
        }
        targetState = arg0;
        // While a step is pending, further calls only replace targetState without posting again.
        if (!posted) {
            view.postOnAnimation(new app.injection.DispatchRunnable(this, 2));
            posted = true;
        }
    }
}
