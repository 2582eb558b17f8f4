/*
 * An empty base type. Attribute data lives in the builder's Built subclass.
 */
package rpc;

public class Attributes
{
}
