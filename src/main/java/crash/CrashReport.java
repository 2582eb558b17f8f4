/*
 * Holds one report's id, untyped and null until assigned.
 */
package crash;

public class CrashReport
{
    public Object reportId;
}
