/*
 * Keeps one process-wide instance that holds the application context and hands out a new
 * runtime.TransportFactory for each destination it is asked for.
 */
package runtime;

import android.content.Context;

/** Gives event transport factories; initialize must run before getInstance. */
public class RuntimeHolder
{
    private static volatile RuntimeHolder instance;
    public final Context context;

    private RuntimeHolder(Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized so two first calls cannot both create an instance; later calls are ignored and
     * the first context stays. The application context is stored so no Activity is kept alive.
     */
    public static synchronized void initialize(Context context)
    {
        if (instance == null) {
            instance = new RuntimeHolder(context.getApplicationContext());
        }
    }

    public static RuntimeHolder getInstance()
    {
        // Read without a lock; the volatile field makes an instance that initialize set visible to
        // other threads.
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(Object destination)
    {
        return new TransportFactory(destination);
    }
}
