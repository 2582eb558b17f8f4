/*
 * A mutable pair of classes, a source and a target, kept in public fields.
 */
package registry;

public class ClassPair
{
    public Class fromClass;
    public Class toClass;
}
