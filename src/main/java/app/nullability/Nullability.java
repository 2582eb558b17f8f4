/*
 * A class exposing two mutable static fields of its own type, NOT_NULL and NULLABLE.
 */
package app.nullability;

public class Nullability
{
    public static Nullability NOT_NULL;
    public static Nullability NULLABLE;
}
