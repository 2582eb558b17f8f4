package onboard;

public class OnBoardPagerBinding
{
    public Object state;

    public void cancel()
    {
        throw new UnsupportedOperationException("OnBoardPagerBinding.cancel is not part of this build");
    }
}
