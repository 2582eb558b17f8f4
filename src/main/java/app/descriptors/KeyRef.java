package app.descriptors;

/** A key ListOperations looks an entry up by. */
public interface KeyRef {
}
