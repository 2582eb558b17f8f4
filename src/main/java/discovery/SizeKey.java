/*
 * Holds width, height and config as untyped public fields.
 */
package discovery;

public class SizeKey
{
    public Object width;
    public Object height;
    public Object config;
}
