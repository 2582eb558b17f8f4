/*
 * The classifier field is public and mutable; its accessor returns it exactly as set, null
 * included.
 */
package app.symbols;

/** A type constructor, holding its declaring classifier. */
public class ClassifierSymbol extends app.symbols.ClassSymbol
{
    public ClassifierSymbol classifier;

    public ClassifierSymbol classifier()
    {
        return classifier;
    }
}
