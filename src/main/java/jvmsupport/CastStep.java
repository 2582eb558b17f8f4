package jvmsupport;

/** The flow a state transform works through (StateContinuation keeps it across suspensions). */
public interface CastStep {
}
