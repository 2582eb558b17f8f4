/*
 * A mutable holder for one Executor, which stays null until something assigns it.
 */
package app.util;

import java.util.concurrent.Executor;

public class SessionState
{
    public Executor executor;
}
