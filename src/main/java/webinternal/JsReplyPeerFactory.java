/*
 * A Callable that wraps the stored proxy in a fresh JsReplyPeer each time call runs. Any once-only
 * behaviour therefore depends on the caller invoking it once and keeping the result.
 */
package webinternal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/**
 * Makes the app-side peer of a reply proxy the first time the proxy is asked for it.
 */
public class JsReplyPeerFactory implements Callable<Object>
{
    public final JsReplyProxyBoundaryInterface proxy;
    public final int kind;

    public JsReplyPeerFactory(JsReplyProxyBoundaryInterface proxy, int kind)
    {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public Object call()
    {
        return new JsReplyPeer(proxy);
    }
}
