/*
 * One shared instance keeps, for each platform release, the extension version last read from
 * SdkExtensions.
 */
package support.compat;

import android.os.ext.SdkExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SDK extension version of each platform release, read once per release. */
public final class SdkVersionRegistry {
    public static final SdkVersionRegistry INSTANCE = new SdkVersionRegistry();
    public final Map<Integer, Integer> extensionVersions = new LinkedHashMap<>();

    private SdkVersionRegistry() {}

    /** Reads and keeps the extension version of the release; needs API 30 or later. */
    public synchronized int register(int release) {
        // Every call reads the version again and overwrites the stored one. The method is
        // synchronized because LinkedHashMap is not thread-safe.
        int version = SdkExtensions.getExtensionVersion(release);
        extensionVersions.put(release, version);
        return version;
    }
}
