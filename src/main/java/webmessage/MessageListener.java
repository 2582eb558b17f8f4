package webmessage;

import android.net.Uri;
import android.webkit.WebView;
import webinternal.JsReplyPeer;

public class MessageListener
{

    public Object onPostMessage(WebView arg0, PayloadHolder arg1, Uri arg2, boolean arg3, JsReplyPeer arg4)
    {
        throw new UnsupportedOperationException("MessageListener.onPostMessage is not part of this build");
    }
}
