// Stand-in for Firebase In-App Messaging's ProviderInstaller (not served): installs the security provider for the application.
package domain;

import android.app.Application;

public final class Cache {
    public final Application application;

    public Cache(Application application) {
        this.application = application;
    }
}
