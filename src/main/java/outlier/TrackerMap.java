/*
 * Keeps trackers keyed by address and reports what share of them is ejected.
 */
package outlier;

/** The trackers of all addresses, by address. */
public class TrackerMap
{
    public java.util.Map trackers = new java.util.HashMap();

    /** Percentage of tracked addresses now ejected. */
    public double ejectedPercentage()
    {
        if (trackers.isEmpty()) {
            // An empty map gives 0 instead of dividing by zero; 1 ejected out of 4 gives 25.0.
            return 0;
        }
        int ejected = 0;
        for (Object tracker : trackers.values()) {
            if (((AddressTracker) tracker).isEjected()) ejected++;
        }
        return ejected * 100.0 / trackers.size();
    }
}
