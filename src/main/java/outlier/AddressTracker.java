package outlier;

import rpc.OnBoardPagerBinding;

public class AddressTracker
{
    public OnBoardPagerBinding activeCounter;
    public OnBoardPagerBinding inactiveCounter;
    public int ejectionCount;
    public long ejectionConfig;
    public long ejectionTime;

    public boolean volume()
    {
        throw new UnsupportedOperationException("AddressTracker.volume is not part of this build");
    }

    public void eject(long arg0)
    {
        throw new UnsupportedOperationException("AddressTracker.eject is not part of this build");
    }

    public boolean successRate()
    {
        throw new UnsupportedOperationException("AddressTracker.successRate is not part of this build");
    }

    public boolean isEjected()
    {
        throw new UnsupportedOperationException("AddressTracker.isEjected is not part of this build");
    }

    public void uneject()
    {
        throw new UnsupportedOperationException("AddressTracker.uneject is not part of this build");
    }
}
