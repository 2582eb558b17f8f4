// Stand-in for Chromium library: JsReplyProxyBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

import webinternal.JsReplyPeerFactory;

public class JsReplyProxyBoundaryInterface
{

    public Object getOrCreatePeer(JsReplyPeerFactory arg0)
    {
        throw new UnsupportedOperationException("JsReplyProxyBoundaryInterface.getOrCreatePeer is not part of this build");
    }
}
