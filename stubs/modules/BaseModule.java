// Stand-in for Firebase In-App Messaging's ApiClientModule (not served): the Firebase app and installations it is given.
package modules;

import app.installations.InstallationsClient;

import com.google.firebase.FirebaseApp;

public final class BaseModule {
    public final FirebaseApp firebaseApp;
    public final InstallationsClient installations;

    public BaseModule(FirebaseApp firebaseApp, InstallationsClient installations) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
    }
}
