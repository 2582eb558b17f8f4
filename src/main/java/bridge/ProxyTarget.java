/*
 * Declares no members; instances serve only as a type.
 */
package bridge;

public class ProxyTarget
{
}
