/*
 * Bundles the zip's path, the file system that reads it and the entry map, all fixed at
 * construction. The map is stored as given.
 */
package fs;

import java.util.Map;

import okio.FileSystem;
import okio.Path;

/** A zip file read through a file system, with its entries indexed by path. */
public final class ArchiveFileSystem {
    public final Path zipPath;
    public final FileSystem fileSystem;
    public final Map entries;

    public ArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
