/*
 * Holds one MessageDigest in a public field so it can be reused.
 */
package diskcache;

public class PoolableDigest
{
    public java.security.MessageDigest digest;
}
