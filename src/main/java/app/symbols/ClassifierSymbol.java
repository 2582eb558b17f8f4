package app.symbols;

public class ClassifierSymbol
{
}
