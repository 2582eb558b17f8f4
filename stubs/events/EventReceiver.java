// Stand-in for Firebase Crashlytics (not served) internals the first commit's merged pieces call: only the called members.
package events;

import android.os.Bundle;

/** Receives app events to log. */
public interface EventReceiver {
    void logAppEvent(Bundle bundle);
}
