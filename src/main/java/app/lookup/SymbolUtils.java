package app.lookup;

import app.symbols.ClassSymbol;

public class SymbolUtils
{

    public Object qualifiedNameOf(ClassSymbol arg0)
    {
        throw new UnsupportedOperationException("SymbolUtils.qualifiedNameOf is not part of this build");
    }
}
