package outlier;

import java.util.ArrayList;

public class OutlierDetector
{
    public long detectionTime;
    public Object ticker;
    public TrackerMap trackerMap;

    public static ArrayList trackersWithMinVolume(TrackerMap arg0, Object arg1)
    {
        throw new UnsupportedOperationException("OutlierDetector.trackersWithMinVolume is not part of this build");
    }
}
