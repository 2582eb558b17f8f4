package rpc;

public class OnBoardPagerBinding
{
    public Object failureCount;
}
