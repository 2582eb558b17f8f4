/*
 * schedule only stores the task in pendingFrame, so a second call replaces the first and at most
 * one frame is pending.
 */
package scheduling;

import onboard.OnBoardPagerBinding;

public class AnimationHelper
{
    public OnBoardPagerBinding binding;
    public Object pendingFrame;

    /** Holds the task as the pending frame until it runs or is cleared. */
    public void schedule(OwnerTask task)
    {
        pendingFrame = task;
    }
}
