package app.collect;

/** A position within a range, as ListOperations hands it out. */
public interface PositionIndex {
}
