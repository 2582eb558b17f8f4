package net;

import java.net.InetAddress;

public class TypeParameterUtils
{

    public static InetAddress getLocalIpAddress()
    {
        throw new UnsupportedOperationException("TypeParameterUtils.getLocalIpAddress is not part of this build");
    }
}
