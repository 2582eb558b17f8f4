// Stand-in for Firebase Remote Config (not served): only the members the app calls.
package com.google.firebase.remoteconfig;

/**
 * Extends Exception directly, unlike Firebase, where it extends FirebaseRemoteConfigException.
 */
public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
