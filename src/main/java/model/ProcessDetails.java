/*
 * An immutable record fixed at construction. pid and importance are plain ints, so no null can
 * mark an unknown value, and processName is not checked.
 */
package model;

/** A process of the app: name, pid, importance and whether it is the default process. */
public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
