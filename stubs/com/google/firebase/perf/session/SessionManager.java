// Stand-in for Firebase Performance internals (not served): only the called members.
package com.google.firebase.perf.session;

import android.content.Context;
import session.SessionInfo;

public class SessionManager {
    public static void b(SessionManager manager, Context context, SessionInfo session) {
    }
}
