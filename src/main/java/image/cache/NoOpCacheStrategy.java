/*
 * A strategy that answers false for every object. INSTANCE is the shared copy, and FACTORY hands
 * it out for any data source.
 */
package image.cache;

public final class NoOpCacheStrategy implements CacheStrategy {
    public static final NoOpCacheStrategy INSTANCE = new NoOpCacheStrategy();
    public static final NoOpStrategyFactory FACTORY = new NoOpStrategyFactory();

    @Override
    public final boolean isCacheable(Object obj, TranslationResetListener translationResetListener) {
        return false;
    }
}
