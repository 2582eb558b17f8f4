/*
 * Holds a static MESSAGE kind, which stays null until code assigns it.
 */
package proto;

public class ValueKind
{
    public static ValueKind MESSAGE;
}
