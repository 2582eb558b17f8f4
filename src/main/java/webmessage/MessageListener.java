/*
 * Callback contract for messages a page posts: the payload comes wrapped in a PayloadHolder and
 * the reply channel as a JsReplyPeer.
 */
package webmessage;

import android.net.Uri;
import android.webkit.WebView;
import webinternal.JsReplyPeer;

/**
 * Receives messages a page posts to the app: the message, the page origin, whether it came from
 * the main frame, and the channel to reply on.
 */
public interface MessageListener
{
    void onPostMessage(WebView view, PayloadHolder message, Uri sourceOrigin, boolean isMainFrame, JsReplyPeer replyProxy);
}
