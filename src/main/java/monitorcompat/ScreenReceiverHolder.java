/*
 * The weak reference lets the context be collected, so get() can return null; the field is null
 * until it is set.
 */
package monitorcompat;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The context that receives the screen on and off broadcasts.
 */
public final class ScreenReceiverHolder {
    public static final ScreenReceiverHolder INSTANCE = new ScreenReceiverHolder();
    public WeakReference<Context> context;
}
