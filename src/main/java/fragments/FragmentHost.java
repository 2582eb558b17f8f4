/*
 * Declares many unrelated callbacks in one interface: menu and panel events, stream and resource
 * creation, deep link handlers, fetchers for a Uri, web messages, progress and status changes, and
 * success or failure reports. None has a default body, so an implementer must provide every
 * method, including the ones it has no use for.
 */
package fragments;

import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.webkit.WebView;
import app.util2.DeepLinkEntry;
import app.util2.NavDestination;
import java.lang.reflect.InvocationHandler;
import androidx.appcompat.view.menu.MenuBuilder;

public interface FragmentHost
{

    Class getDataClass();

    void cleanup();

    Object createResource();

    Object rewindAndGet();

    void onStatusChanged(int i);

    Object openStream(byte[] bArr);

    void onProgress(int i, float f);

    String[] getSupportedFeatures();

    void onCountChanged(int i);

    void cancelPending(MenuBuilder menuHolder, MenuItem menuItem);

    boolean onSubMenuItem(MenuBuilder menuHolder, MenuItem menuItem);

    DeepLinkEntry createHandler(NavDestination navDestination);

    Object createFetcher(Uri uri);

    void scheduleOpen(MenuBuilder menuHolder, MenuItem menuState);

    void onFailure(Throwable th);

    void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2);

    void onSuccess(Object obj);

    void onPanelClosed(MenuBuilder menuHolder);

}
