/*
 * Fills the device slot of a SessionEvent. All six fields are boxed, so each can be null, which is
 * distinct from 0 or false.
 */
package model;

/** The device state for an event. */
public final class EventDevice extends DeviceData {
    public final Double batteryLevel;
    public final Integer batteryVelocity;
    public final Boolean proximityOn;
    public final Integer orientation;
    public final Long ramUsed;
    public final Long diskUsed;

    public EventDevice(Double batteryLevel, Integer batteryVelocity, Boolean proximityOn, Integer orientation, Long ramUsed,
            Long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }
}
