package types;

/** A type checker context. */
public interface CheckerContext {
}
