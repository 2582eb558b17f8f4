/*
 * Immutable record of one zip entry, with the directory flag derived once from the path.
 */
package app.dispatch;

/** One central directory entry of a zip: its path, local header offset, sizes and method. */
public final class ZipEntryRecord {
    public final String canonicalPath;
    public final long offset;
    public final long compressedSize;
    public final long size;
    public final int compressionMethod;
    public final boolean isDirectory;

    public ZipEntryRecord(String canonicalPath, long offset, long compressedSize, long size, int compressionMethod) {
        this.canonicalPath = canonicalPath;
        this.offset = offset;
        this.compressedSize = compressedSize;
        this.size = size;
        this.compressionMethod = compressionMethod;
        // A directory is recognised only by a trailing slash on the path: "a/b/" is a directory,
        // "a/b" is not. A null path throws here.
        this.isDirectory = canonicalPath.endsWith("/");
    }
}
