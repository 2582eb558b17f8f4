package accessibility;

import app.compat.ProxyTarget;

public class NodeInfoPre26
{

    public NodeInfoPre26(ProxyTarget arg0)
    {
        throw new UnsupportedOperationException("NodeInfoPre26(ProxyTarget) is not part of this build");
    }
}
