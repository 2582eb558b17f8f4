package events;

/**
 * The session event publisher a component may depend on.
 */
public interface SessionDependency {
}
