/*
 * Supplies cache strategies by data source. Memory-cache results get the no-op strategy, and every
 * other source shares one DiskStrategyOptions built from the constructor's size and disk flag.
 */
package image.cache;

import common.DiskStrategyOptions;

import com.bumptech.glide.load.DataSource;
public final class ResourceCacheStrategyFactory implements CacheStrategyFactory {
    public DiskStrategyOptions cachedStrategy;
    public final int maxSize;
    public final boolean allowDiskCache;

    public ResourceCacheStrategyFactory(int i, boolean z) {
        this.maxSize = i;
        this.allowDiskCache = z;
    }

    @Override
    public final CacheStrategy getStrategy(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoOpCacheStrategy.INSTANCE;
        }
        // Built lazily on the first non-memory request and then reused, so later calls return the
        // same object with the same two settings.
        if (this.cachedStrategy == null) {
            DiskStrategyOptions diskStrategyOptions = new DiskStrategyOptions();
            diskStrategyOptions.maxSize = this.maxSize;
            diskStrategyOptions.allowDiskCache = this.allowDiskCache;
            this.cachedStrategy = diskStrategyOptions;
        }
        return this.cachedStrategy;
    }
}
