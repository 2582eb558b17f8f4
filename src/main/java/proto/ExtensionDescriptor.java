/*
 * Describes one extension: its field number, wire type, and repeated and packed flags.
 */
package proto;

public class ExtensionDescriptor
{
    public int number;
    public WireType type;
    public boolean repeated;
    public boolean packed;
}
