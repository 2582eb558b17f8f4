package app.util2;

import app.compat.ProxyTarget;

public class DeepLinkHandler extends app.util2.DeepLinkEntry
{

    public DeepLinkHandler(ProxyTarget arg0)
    {
        throw new UnsupportedOperationException("DeepLinkHandler(ProxyTarget) is not part of this build");
    }
}
