/*
 * Holds detection timing and the tracker map, and filters trackers by their recent call volume.
 */
package outlier;

import java.util.ArrayList;

public class OutlierDetector
{
    public long detectionTime;
    public Object ticker;
    public TrackerMap trackerMap;

    /** The trackers that saw at least the given number of calls in the last interval. */
    public static ArrayList trackersWithMinVolume(TrackerMap arg0, Integer arg1)
    {
        ArrayList trackers = new ArrayList();
        for (Object tracker : arg0.trackers.values()) {
            // The Integer threshold is unboxed, so a null arg1 throws; a threshold of 0 keeps
            // every tracker.
            if (((AddressTracker) tracker).volume() >= arg1) trackers.add(tracker);
        }
        return trackers;
    }
}
