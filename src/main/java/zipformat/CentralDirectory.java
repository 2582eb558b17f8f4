/*
 * An immutable record of where a central directory lies; count and offset are longs so ZIP64-sized
 * values fit.
 */
package zipformat;

/** Where a zip's central directory is: its entry count, offset and the archive comment's length. */
public final class CentralDirectory {
    public final long entryCount;
    public final long offset;
    public final int commentLength;

    public CentralDirectory(long entryCount, long offset, int commentLength) {
        this.entryCount = entryCount;
        this.offset = offset;
        this.commentLength = commentLength;
    }
}
