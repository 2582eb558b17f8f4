/*
 * Keeps a list of sessions and finds a session by its controller.
 */
package routing;

import java.util.ArrayList;

/** Keeps the sessions of the route controllers. */
public final class RouteManager {
    public final ArrayList<RouteSession> sessions = new ArrayList<>();

    public final RouteSession findSession(RouteController controller) {
        for (RouteSession session : sessions) {
            // Compares by identity and returns the first match, or null when no session has this
            // controller.
            if (session.controller == controller) {
                return session;
            }
        }
        return null;
    }

    public final void attach(RouteSession session, RouteRecord record) {
        session.route = record;
    }
}
