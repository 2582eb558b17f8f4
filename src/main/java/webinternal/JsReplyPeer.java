/*
 * Pairs an app-side object with the boundary reply proxy it wraps; the proxy is fixed at
 * construction.
 */
package webinternal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The app-side peer of one page reply channel.
 */
public class JsReplyPeer
{
    public final JsReplyProxyBoundaryInterface proxy;

    public JsReplyPeer(JsReplyProxyBoundaryInterface proxy)
    {
        this.proxy = proxy;
    }
}
