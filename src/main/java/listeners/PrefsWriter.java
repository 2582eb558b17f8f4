/*
 * Declares callbacks for messages, analytics events and log lines, plus methods to add and remove
 * listeners.
 */
package listeners;

import android.os.Bundle;
import app.compat.TransportCallback;

public interface PrefsWriter
{

    void onMessage(String str, byte[] bArr);

    void onAnalyticsEvent(int i, Bundle bundle);

    void onLogMessage(String str);

    /**
     * The full name picks this package's TransportCallback over the imported app.compat one.
     */
    void removeListener(listeners.TransportCallback transportCallback);

    void addListener(listeners.TransportCallback transportCallback);
}
