/*
 * Each call to schedule replaces the previous timer with a fresh daemon timer, which runs action
 * at once and then every periodMs.
 */
package tasks;

/** Runs action every periodMs on its own timer until cancelled is set. */
public class RepeatingTask
{
    public boolean cancelled;
    public Runnable action;
    public long periodMs;
    public java.util.Timer timer;

    public void schedule()
    {
        // Cancelling the old timer first keeps two timers from running action side by side.
        if (timer != null) {
            timer.cancel();
        }
        timer = new java.util.Timer("RepeatingTask", true);
        // Timer rejects a period of zero or less, which is why the period is clamped to at least 1
        // ms.
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                if (cancelled || action == null) {
                    // This stops only this task; setting action to null stops it as well.
                    cancel();
                    return;
                }
                action.run();
            }
        }, 0, Math.max(1, periodMs));
    }
}
