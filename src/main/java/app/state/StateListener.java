package app.state;

/**
 * Told when the streaming service starts or stops; screens register through CallbackRegistry.
 */
public interface StateListener {
    void onServiceStateChanged(boolean isRunning);
}
