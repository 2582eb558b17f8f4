package rpc;

public class OnBoardPagerBinding
{
    public Object failureCount;

    public void reset()
    {
        throw new UnsupportedOperationException("OnBoardPagerBinding.reset is not part of this build");
    }
}
