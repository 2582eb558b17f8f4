/*
 * Holds the map as given: the field cannot be reassigned, but the map's contents can still change.
 */
package tasks;

import java.util.Map;

/** The input data of a background task. */
public final class TaskParams {
    public final Map<String, Object> inputData;

    public TaskParams(Map<String, Object> inputData) {
        this.inputData = inputData;
    }
}
