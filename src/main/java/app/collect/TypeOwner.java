/*
 * Subclass of JavaCallable that adds no members; it serves only as a distinct type.
 */
package app.collect;

public class TypeOwner extends app.javamodel.JavaCallable
{
}
