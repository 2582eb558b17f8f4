/*
 * Static lookup from a ClassSymbol to a QualifiedName; every call ends in
 * UnsupportedOperationException.
 */
package app.lookup;

import app.symbols.ClassSymbol;

public class SymbolUtils
{

    public static app.names.QualifiedName qualifiedNameOf(ClassSymbol arg0)
    {
        throw new UnsupportedOperationException("SymbolUtils.qualifiedNameOf: ClassSymbol and QualifiedName hold no name in this build");
    }
}
