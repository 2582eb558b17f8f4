package scheduling;

import onboard.OnBoardPagerBinding;

public class AnimationHelper
{
    public OnBoardPagerBinding binding;
    public Object pendingFrame;

    public void schedule(OwnerTask arg0)
    {
        throw new UnsupportedOperationException("AnimationHelper.schedule is not part of this build");
    }
}
