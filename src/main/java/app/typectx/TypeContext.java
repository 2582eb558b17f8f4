package app.typectx;

/**
 * Empty class with no members.
 */
public class TypeContext
{
}
