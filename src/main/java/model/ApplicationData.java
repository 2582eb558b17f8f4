package model;

/** The app part of a session event. */
public abstract class ApplicationData {
}
