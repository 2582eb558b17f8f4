// Stand-in for Firebase Performance internals (not served): only the called members.
package metrics;

public enum AppState {
    FOREGROUND,
    BACKGROUND
}
