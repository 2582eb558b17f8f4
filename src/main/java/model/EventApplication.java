/*
 * Fills the application slot of a SessionEvent by extending ApplicationData. Every field is final,
 * and both key lists and processList are stored as given, without copying.
 */
package model;

import java.util.List;

/** The app's state for an event: execution, custom and internal keys, foreground state, processes. */
public final class EventApplication extends ApplicationData {
    public final ApplicationExecution execution;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * background and orientation are boxed, so each can be null, a state distinct from false or 0.
     */
    public final Boolean background;
    public final ProcessDetails processDetails;
    public final List processList;
    public final Integer orientation;

    public EventApplication(ApplicationExecution execution, List customAttributes, List internalKeys, Boolean background,
            ProcessDetails processDetails, List processList, Integer orientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.processDetails = processDetails;
        this.processList = processList;
        this.orientation = orientation;
    }
}
