package check;

import decode.DecodeFormat;

public class Preconditions
{

    public static void checkNotNull(DecodeFormat arg0)
    {
        throw new UnsupportedOperationException("Preconditions.checkNotNull is not part of this build");
    }
}
