package app.symbols;

public class ClassifierSymbol
{

    public ClassifierSymbol classifier()
    {
        throw new UnsupportedOperationException("ClassifierSymbol.classifier is not part of this build");
    }
}
