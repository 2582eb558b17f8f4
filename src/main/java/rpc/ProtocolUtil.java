package rpc;

import shared.Protocol;

public class ProtocolUtil
{

    public static void skip(Protocol arg0, byte arg1)
    {
        throw new UnsupportedOperationException("ProtocolUtil.skip is not part of this build");
    }
}
