/*
 * A message that keeps its extension values in a FieldSet.
 */
package proto;

public class ExtendableMessage
{
    public FieldSet extensions;
}
