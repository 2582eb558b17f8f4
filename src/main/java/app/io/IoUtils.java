package app.io;

import app.typesys.TypeNode;

public class IoUtils
{

    public static TypeNode enhancementOf(TypeNode arg0)
    {
        throw new UnsupportedOperationException("IoUtils.enhancementOf is not part of this build");
    }
}
