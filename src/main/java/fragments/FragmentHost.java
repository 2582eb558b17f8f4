package fragments;

import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.webkit.WebView;
import app.util2.DeepLinkEntry;
import app.util2.NavDestination;
import java.lang.reflect.InvocationHandler;
import menu.MenuState;

public interface FragmentHost
{

    Class getDataClass();

    void b();

    Object createResource();

    Object d();

    void onStatusChanged(int i);

    Object openStream(byte[] bArr);

    void onProgress(int i, float f);

    String[] getSupportedFeatures();

    void onCountChanged(int i);

    void cancelPending(Object menuHolder, MenuItem menuItem);

    boolean onSubMenuItem(Object menuHolder, MenuItem menuItem);

    DeepLinkEntry createHandler(NavDestination navDestination);

    Object createFetcher(Uri uri);

    void scheduleOpen(Object menuHolder, MenuState menuState);

    void onFailure(Throwable th);

    void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2);

    void onSuccess(Object obj);

    void onPanelClosed(Object menuHolder);

}
