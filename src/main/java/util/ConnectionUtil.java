package util;

public class ConnectionUtil
{

    public Object generateUuid()
    {
        throw new UnsupportedOperationException("ConnectionUtil.generateUuid is not part of this build");
    }
}
