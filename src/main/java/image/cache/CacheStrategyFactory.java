/*
 * Picks a CacheStrategy from the Glide DataSource that a resource came from.
 */
package image.cache;

import com.bumptech.glide.load.DataSource;
public interface CacheStrategyFactory {
    CacheStrategy getStrategy(DataSource dataSource);
}
