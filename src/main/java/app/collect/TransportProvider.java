package app.collect;

/** A list of type projections, as TypedList is. */
public interface TransportProvider {
}
