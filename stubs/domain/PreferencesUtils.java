// Stand-in for Firebase In-App Messaging's SharedPreferencesUtils (not served): the settings kept for the Firebase app.
package domain;

import com.google.firebase.FirebaseApp;

public final class PreferencesUtils {
    public final FirebaseApp firebaseApp;

    public PreferencesUtils(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
