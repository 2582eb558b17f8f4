/*
 * Holds one final ActionState reference, set once at construction and never replaced.
 */
package metadata;

import firebase.crashlytics.report.ActionState;

/**
 * The report state a metadata bundle writes through.
 */
public final class ActionWrapper {
    public final ActionState state;

    public ActionWrapper(ActionState state) {
        this.state = state;
    }
}
