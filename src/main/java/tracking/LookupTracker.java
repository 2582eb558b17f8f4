package tracking;

/** Tracks lookups. */
public interface LookupTracker {
}
