package model;

/** The log part of a session event. */
public abstract class LogData {
}
