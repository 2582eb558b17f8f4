/*
 * The fields cannot be reassigned, but the byte array is stored as given, so changes to it show
 * through.
 */
package frames;

/** One demultiplexed frame and its presentation timestamp. */
public final class DataEvent {
    public final long timestamp;
    public final byte[] data;

    public DataEvent(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
