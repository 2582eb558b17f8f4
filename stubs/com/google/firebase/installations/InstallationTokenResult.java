// Stand-in for Firebase Installations (InstallationTokenResult): not served; called members only.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    /** The auth token of the installation. */
    public abstract String getToken();
}
