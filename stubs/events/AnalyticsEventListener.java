// Stand-in for Firebase Crashlytics (not served): the receiver of analytics events (breadcrumbs, crash origin events).
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle params, String name);
}
