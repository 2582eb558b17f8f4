// Stand-in for BinaryPrefs (com.ironz:binaryprefs, not served): only the members the app calls.
package com.ironz.binaryprefs.exception;

public class PreferencesInitializationException extends RuntimeException {
    public PreferencesInitializationException(String message) {
        super(message);
    }
}
