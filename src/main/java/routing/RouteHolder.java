/*
 * Keeps a fixed reference to the RouteManager given at construction.
 */
package routing;

/** Ties a controller to the manager of its sessions. */
public final class RouteHolder {
    public final RouteManager manager;

    public RouteHolder(RouteManager manager) {
        this.manager = manager;
    }
}
