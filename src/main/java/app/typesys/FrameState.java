package app.typesys;

import app.symbols.ClassifierSymbol;

public class FrameState
{

    public ClassifierSymbol head()
    {
        throw new UnsupportedOperationException("FrameState.head is not part of this build");
    }
}
