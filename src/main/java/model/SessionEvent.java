/*
 * Ties one event to its four parts through abstract slot types, so EventApplication, EventDevice,
 * EventLog and RolloutsState plug in as the app, device, log and rollouts values. timestamp is
 * boxed and can be null.
 */
package model;

/** One event of a session: when, of which type, the app and device state, its log and rollouts. */
public final class SessionEvent extends ReportEvent {
    public final Long timestamp;
    public final String type;
    public final ApplicationData app;
    public final DeviceData device;
    public final LogData log;
    public final RolloutsData rollouts;

    public SessionEvent(Long timestamp, String type, ApplicationData app, DeviceData device, LogData log, RolloutsData rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}
