package image.cache;

import source.DataSource;

/**
 * Chooses a cache strategy according to where the data came from.
 */
public interface CacheStrategyFactory {
    CacheStrategy getStrategy(DataSource dataSource);
}
