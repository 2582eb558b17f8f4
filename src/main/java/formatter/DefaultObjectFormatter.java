/*
 * Holds one public int field, type, which starts at 0.
 */
package formatter;

public class DefaultObjectFormatter
{
    public int type;
}
