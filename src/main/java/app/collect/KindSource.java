package app.collect;

/**
 * A source of list items of one kind; ListOperations attaches and detaches listeners on it.
 */
public interface KindSource {
}
