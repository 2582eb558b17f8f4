/*
 * Carries a level, tag, prefix, extra value and message as public mutable fields with no
 * behaviour.
 */
package common;

public class DatabaseCallback
{
    public int level;
    public Object tag;
    public String prefix;
    public Object extra;
    public Object message;
}
