package check;

import decode.DecodeFormat;

public class Preconditions
{

    public void checkNotNull(DecodeFormat arg0)
    {
        throw new UnsupportedOperationException("Preconditions.checkNotNull is not part of this build");
    }
}
