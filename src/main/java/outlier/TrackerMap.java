package outlier;

public class TrackerMap
{
    public java.util.Map trackers;

    public boolean ejectedPercentage()
    {
        throw new UnsupportedOperationException("TrackerMap.ejectedPercentage is not part of this build");
    }
}
