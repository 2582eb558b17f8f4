/*
 * Evaluates a script string in a web view's current page and drops any result.
 */
package web;

import android.webkit.WebView;

public class ScriptInjector
{

    /** Runs the script in the page the web view shows. */
    public static void inject(WebView arg0, String arg1)
    {
        arg0.evaluateJavascript(arg1, null);
    }
}
