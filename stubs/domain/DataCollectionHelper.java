// Stand-in for Firebase In-App Messaging's DataCollectionHelper (not served): whether data collection is on, from the settings and the Firebase events.
package domain;

import ids.IdGenerator;

public final class DataCollectionHelper {
    public final PreferencesUtils preferences;
    public final IdGenerator subscriber;

    public DataCollectionHelper(PreferencesUtils preferences, IdGenerator subscriber) {
        this.preferences = preferences;
        this.subscriber = subscriber;
    }
}
