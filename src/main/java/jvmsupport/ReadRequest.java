package jvmsupport;

/** The channel a write works through (WriteContinuation keeps it across suspensions). */
public interface ReadRequest {
}
