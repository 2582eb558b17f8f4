/*
 * One static, mutable TypeContext shared by all callers, null until it is assigned.
 */
package app.typesys;

import app.typectx.TypeContext;

public class TypeContexts
{
    public static TypeContext shared;
}
