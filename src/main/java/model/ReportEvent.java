package model;

/** An event of a crash report session. */
public abstract class ReportEvent {
}
