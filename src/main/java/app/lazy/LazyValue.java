package app.lazy;

/**
 * A value computed on first use; no members are called here.
 */
public interface LazyValue {
}
