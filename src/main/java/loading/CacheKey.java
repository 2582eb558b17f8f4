/*
 * The one method takes a java.security.MessageDigest and updates it in place, returning nothing.
 */
package loading;

/** A cache key: writes what identifies it into a digest (Glide's Key). */
public interface CacheKey
{

    void updateDigest(java.security.MessageDigest arg0);
}
