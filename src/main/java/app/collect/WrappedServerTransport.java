package app.collect;

/** A range ListOperations measures and reads. */
public interface WrappedServerTransport {
}
