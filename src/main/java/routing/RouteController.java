/*
 * Holds a route's state flags and latest records. sync sets both route and record to the same new
 * value.
 */
package routing;

/**
 * Controls one route: updateQueued and pendingSync mark messages waiting on the handler (H_2 kind
 * 6); sync publishes the route as record.
 */
public final class RouteController {
    public boolean updateQueued;
    public boolean pendingSync;
    public RouteRecord route;
    public RouteRecord record;
    public RouteHolder holder;

    public final void sync(RouteRecord newRoute) {
        this.route = newRoute;
        this.record = newRoute;
    }
}
