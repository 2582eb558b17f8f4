package data;

/** Base of the report's value types; subclasses define equality over their own fields. */
public abstract class Event {
}
