// Stand-in for Firebase Performance (not served) internals the first commit's merged pieces call: only the called members.
package sessions;

import java.util.ArrayList;
import java.util.List;

/** A performance session: its id and whether it is verbose. */
public final class SessionInfo {
    public final String sessionId;
    public final boolean verbose;

    public SessionInfo(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /** The sessions' ids, a verbose one first; null for no sessions. */
    public static Object[] toProtos(List<SessionInfo> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        List<Object> ids = new ArrayList<>();
        for (SessionInfo session : sessions) {
            if (session.verbose && ids.isEmpty()) {
                ids.add(session.sessionId);
            }
        }
        for (SessionInfo session : sessions) {
            // Drops repeated ids and shifts the rest; Firebase swaps the verbose session with the
            // first and keeps repeats.
            if (!ids.contains(session.sessionId)) {
                ids.add(session.sessionId);
            }
        }
        return ids.toArray();
    }
}
