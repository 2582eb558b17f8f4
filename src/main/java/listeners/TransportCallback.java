/*
 * An empty class, and PrefsWriter's addListener and removeListener methods take this type.
 */
package listeners;

public class TransportCallback
{
}
