package digest;

import java.security.MessageDigest;

public class DigestWrapper
{

    public DigestWrapper(MessageDigest arg0)
    {
        throw new UnsupportedOperationException("DigestWrapper(MessageDigest) is not part of this build");
    }
}
