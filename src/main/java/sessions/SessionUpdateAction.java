/*
 * Invoking the function writes sessionId into a static field that every instance shares, logs it,
 * and returns Unit.
 */
package sessions;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body run when the session service reports a new session id: it records the id. */
public final class SessionUpdateAction implements Function2<Object, Object, Object> {
    /**
     * Volatile so that a write made by invoke on one thread is visible to readers on other
     * threads; starts null.
     */
    public static volatile String currentSessionId;
    public final String sessionId;
    public final Continuation completion;

    public SessionUpdateAction(String sessionId, Continuation completion) {
        this.sessionId = sessionId;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both arguments are ignored; the id comes from the constructor.
        currentSessionId = sessionId;
        Log.d("SessionLifecycleClient", "Current session id: " + sessionId);
        return Unit.INSTANCE;
    }
}
