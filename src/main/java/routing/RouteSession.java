/*
 * Links a session to a controller fixed at construction and to a route that can be attached later.
 */
package routing;

/** A session a controller takes part in, and the route it is attached to. */
public final class RouteSession {
    public final RouteController controller;
    public RouteRecord route;

    public RouteSession(RouteController controller) {
        this.controller = controller;
    }
}
