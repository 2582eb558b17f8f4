package app.symbols;

/**
 * Empty base class: it declares no fields or methods.
 */
public class ClassSymbol
{
}
