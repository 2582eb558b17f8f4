package webinternal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyPeerFactory
{

    public JsReplyPeerFactory(JsReplyProxyBoundaryInterface arg0, int arg1)
    {
        throw new UnsupportedOperationException("JsReplyPeerFactory(JsReplyProxyBoundaryInterface, int) is not part of this build");
    }
}
