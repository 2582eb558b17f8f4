/*
 * context is public and mutable, and it stays null until something assigns it.
 */
package backend;

import android.content.Context;

/**
 * Supplies the application context to the transport backends.
 */
public class ContextModule
{
    public Context context;
}
