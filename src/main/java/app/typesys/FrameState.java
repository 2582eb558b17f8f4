/*
 * Extends TypeRef with a public, mutable head classifier, which head() returns exactly as set.
 */
package app.typesys;

import app.symbols.ClassifierSymbol;

/** Kotlin's SimpleType: a type with its constructor (head). */
public class FrameState extends app.collect.TypeRef
{
    public ClassifierSymbol head;

    public ClassifierSymbol head()
    {
        return head;
    }
}
