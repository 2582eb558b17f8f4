package webview;

import android.webkit.WebView;

public class ScriptRunner
{

    public static void inject(WebView arg0, String arg1)
    {
        throw new UnsupportedOperationException("ScriptRunner.inject is not part of this build");
    }
}
