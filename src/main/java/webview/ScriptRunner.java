/*
 * Runs a script string in a web view's page with no result callback.
 */
package webview;

import android.webkit.WebView;

public class ScriptRunner
{

    /** Runs the script in the page loaded in the web view. */
    public static void inject(WebView arg0, String arg1)
    {
        arg0.evaluateJavascript(arg1, null);
    }
}
