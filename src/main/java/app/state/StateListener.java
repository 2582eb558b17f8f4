/*
 * Single-method callback, so a lambda can implement it.
 */
package app.state;

/**
 * Told when the phone's network connection comes or goes (true: connected); screens register
 * through CallbackRegistry.
 */
public interface StateListener {
    void onServiceStateChanged(boolean isRunning);
}
