/*
 * Fixes a destination id and a Bundle at construction. The final field does not stop the Bundle's
 * contents from being changed through the reference.
 */
package app.discovery;

import android.os.Bundle;

/**
 * One destination of a deep link and the arguments it is opened with (may be null).
 */
public final class DeepLinkEntry {

    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
