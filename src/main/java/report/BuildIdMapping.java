/*
 * An immutable record of architecture, library name and build id, all fixed at construction.
 * Callers read the public final fields directly.
 */
package report;

/** A native library's build id for one architecture, as a crash report lists it. */
public class BuildIdMapping
{
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId)
    {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
