package channel;

import java.net.URI;

public class GrpcThreadFactory
{

    public static URI toUri(String arg0)
    {
        throw new UnsupportedOperationException("GrpcThreadFactory.toUri is not part of this build");
    }
}
