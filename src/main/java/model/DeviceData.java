package model;

/** The device part of a session event. */
public abstract class DeviceData {
}
