package loading;

public class CacheKey
{

    public void updateDigest(java.security.MessageDigest arg0)
    {
        throw new UnsupportedOperationException("CacheKey.updateDigest is not part of this build");
    }
}
