/*
 * Wraps one MessageDigest in a final field so the same instance is reused from one hash to the
 * next.
 */
package digest;

import java.security.MessageDigest;

/**
 * A reusable message digest, taken from a pool to hash one key and then returned.
 */
public class DigestWrapper
{
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest)
    {
        this.messageDigest = messageDigest;
    }
}
