/*
 * Pairs two fetches that return Tasks with a refresh that has a default body.
 */
package app.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/** Fetches this installation's id and its auth token. */
public interface InstallationsClient extends InstallationIdContinuationState {
    Task<InstallationTokenResult> fetchToken();

    Task<String> fetchId();

    /** Registers this installation or refreshes its auth token, in the background. */
    default void refresh(boolean forceRefresh) {
        // The default starts a token fetch whatever forceRefresh is, then returns without waiting
        // on or keeping the Task.
        fetchToken();
    }
}
