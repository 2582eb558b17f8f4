/*
 * Factory that returns the shared NoOpCacheStrategy.INSTANCE whatever the data source is, null
 * included.
 */
package image.cache;

import com.bumptech.glide.load.DataSource;
public final class NoOpStrategyFactory implements CacheStrategyFactory {
    @Override
    public final CacheStrategy getStrategy(DataSource dataSource) {
        return NoOpCacheStrategy.INSTANCE;
    }
}
