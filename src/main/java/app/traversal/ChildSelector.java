/*
 * Exposes one static, mutable INSTANCE field, null until it is assigned.
 */
package app.traversal;

public class ChildSelector
{
    public static ChildSelector INSTANCE;
}
