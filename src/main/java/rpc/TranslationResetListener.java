/*
 * An empty class that defines no fields, constructors or methods.
 */
package rpc;

public class TranslationResetListener
{
}
