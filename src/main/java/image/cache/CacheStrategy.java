/*
 * Single-method contract that answers whether a given object may be cached, given a
 * TranslationResetListener.
 */
package image.cache;

public interface CacheStrategy {
    boolean isCacheable(Object obj, TranslationResetListener translationResetListener);
}
