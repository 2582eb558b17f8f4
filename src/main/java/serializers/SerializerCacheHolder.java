/*
 * Exposes one SerializerCache, built with its default constructor, as the static EMPTY constant.
 */
package serializers;

public abstract class SerializerCacheHolder {

    public static final SerializerCache EMPTY = new SerializerCache();
}
