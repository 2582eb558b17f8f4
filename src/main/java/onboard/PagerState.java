/*
 * Two plain flags that start false; OnBoardPagerBinding.cancel sets cancelled.
 */
package onboard;

public class PagerState
{
    public boolean completed;
    public boolean cancelled;
}
