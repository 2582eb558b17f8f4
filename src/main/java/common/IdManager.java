/*
 * Creates a random UUID as the installation id the first time one is asked for, stores it in
 * private preferences and returns the stored id afterwards.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Keeps this installation's id in preferences, made once on first use. */
public final class IdManager {
    private final SharedPreferences preferences;

    public IdManager(Context context) {
        this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls can't each generate and store a different id.
     */
    public synchronized InstallIds getInstallIds() {
        String id = preferences.getString("crashlytics.installation.id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the id for the next call.
            preferences.edit().putString("crashlytics.installation.id", id).apply();
        }
        // No installations service runs here, so there is no auth token.
        return new InstallIds(id, null);
    }
}
