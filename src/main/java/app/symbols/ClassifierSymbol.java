package app.symbols;

public class ClassifierSymbol extends app.symbols.ClassSymbol
{

    public ClassifierSymbol classifier()
    {
        throw new UnsupportedOperationException("ClassifierSymbol.classifier is not part of this build");
    }
}
