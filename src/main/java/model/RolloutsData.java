package model;

/** The rollouts part of a session event. */
public abstract class RolloutsData {
}
