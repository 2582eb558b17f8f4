/*
 * Subclass of TypeNode that adds no members; NullChecks accepts it as a parameter type.
 */
package app.collect;

public class TypeRef extends app.typesys.TypeNode
{
}
