/*
 * An immutable pair of route id and name, fixed at construction.
 */
package routing;

/** One route as the controller last published it. */
public final class RouteRecord {
    public final String id;
    public final String name;

    public RouteRecord(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
