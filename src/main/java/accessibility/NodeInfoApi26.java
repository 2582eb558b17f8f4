package accessibility;

import app.compat.ProxyTarget;

public class NodeInfoApi26
{

    public NodeInfoApi26(ProxyTarget arg0)
    {
        throw new UnsupportedOperationException("NodeInfoApi26(ProxyTarget) is not part of this build");
    }
}
