/*
 * Carries only the ValueKind of a field's value, in a mutable field.
 */
package proto;

/**
 * A field's wire type and the kind of value it carries.
 */
public class WireType
{
    public ValueKind kind;
}
