/*
 * Receives either the reply data, or the data with an error message when the request fails.
 */
package routing;

import android.os.Bundle;

/** Receives the reply to one control request sent to a route provider. */
public abstract class PendingControlCallback {
    public abstract void onResult(Bundle data);

    public abstract void onFailure(Bundle data, String error);
}
