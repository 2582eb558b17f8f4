package web;

import android.webkit.WebView;

public class ScriptInjector
{

    public static void inject(WebView arg0, String arg1)
    {
        throw new UnsupportedOperationException("ScriptInjector.inject is not part of this build");
    }
}
