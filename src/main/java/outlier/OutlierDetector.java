package outlier;

public class OutlierDetector
{
    public long detectionTime;
    public Object ticker;
    public TrackerMap trackerMap;
}
