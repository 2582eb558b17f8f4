/*
 * An empty class used as the key type for feature lookups in Channel.
 */
package channel;

public class AuthProvider
{
}
