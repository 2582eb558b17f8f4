package sync;

/** The source a read flow collects from (ContinuationB keeps it across suspensions). */
public interface ReadSource {
}
