/*
 * A single shared mutable Context slot for the compat side, null until assigned.
 */
package monitorcompat;

import android.content.Context;

/**
 * The application context of the compat measurement SDK.
 */
public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context context;
}
