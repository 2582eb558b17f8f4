/*
 * Holds an untyped state that cancel flags; state must be a PagerState when cancel runs, or the
 * cast throws.
 */
package onboard;

public class OnBoardPagerBinding
{
    public Object state;

    /** Marks the run cancelled. */
    public void cancel()
    {
        ((PagerState) state).cancelled = true;
    }
}
