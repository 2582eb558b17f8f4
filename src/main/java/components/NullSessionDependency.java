package components;

import events.SessionDependency;

/**
 * What a component gets when it asks for the session publisher: events it publishes go nowhere.
 */
public final class NullSessionDependency implements SessionDependency {
}
