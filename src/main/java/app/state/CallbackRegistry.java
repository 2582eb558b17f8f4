package app.state;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One shared list of the listeners that follow the streaming service's state. Listeners are held
 * weakly, so a screen that is gone never stays in memory because of it.
 */
public final class CallbackRegistry {

    private static CallbackRegistry instance;

    public ArrayList<WeakReference<StateListener>> listeners = new ArrayList<>();

    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public synchronized void addListener(StateListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    // Drops the shared instance once no listener is left; the next getInstance makes a new one.
    public void release() {
        synchronized (CallbackRegistry.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
