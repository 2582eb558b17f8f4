/*
 * A single shared mutable slot for a Context, null until assigned.
 */
package monitor;

import android.content.Context;

/**
 * The application context of the measurement SDK.
 */
public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context context;
}
