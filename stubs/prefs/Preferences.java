// Stand-in for Firebase In-App Messaging's ApplicationModule (not served): the application it provides.
package prefs;

import android.app.Application;

public final class Preferences {
    public final Application application;

    public Preferences(Application application) {
        this.application = application;
    }
}
