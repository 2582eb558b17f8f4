// Stand-in for Chromium library: JsReplyProxyBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/** The page's reply channel; its peer object is made once by the given callable and then reused. */
public interface JsReplyProxyBoundaryInterface
{
    Object getOrCreatePeer(Callable<Object> creator);
}
