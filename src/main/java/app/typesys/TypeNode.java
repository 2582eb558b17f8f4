/*
 * Plain holder: every field is public and mutable, and only attributes has an accessor, which
 * returns the field unchanged.
 */
package app.typesys;

/** Kotlin reflection's KotlinType as the type enhancement reads it: what each type holds. */
public class TypeNode
{
    public Object attributes;
    public TypeNode enhancement;
    public boolean error;
    public boolean markedNullable;
    public java.util.List arguments;

    public Object attributes()
    {
        return attributes;
    }
}
