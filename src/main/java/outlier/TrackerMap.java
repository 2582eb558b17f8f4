package outlier;

public class TrackerMap
{
    public Object trackers;

    public boolean ejectedPercentage()
    {
        throw new UnsupportedOperationException("TrackerMap.ejectedPercentage is not part of this build");
    }
}
