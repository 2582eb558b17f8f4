/*
 * A Runnable whose run method returns at once, doing nothing.
 */
package app.player;

public final class NoOpRunnable
implements Runnable
{
    @Override
    public final void run() {
    }
}
