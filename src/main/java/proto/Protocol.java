/*
 * An empty class in the proto package with no members.
 */
package proto;

public class Protocol
{
}
