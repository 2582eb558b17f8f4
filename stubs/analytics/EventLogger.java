// Stand-in for Firebase Crashlytics (not served) internals the first commit's merged pieces call: only the called members.
package analytics;

import android.os.Bundle;

/** Logs an analytics event under an origin. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
