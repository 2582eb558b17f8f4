/*
 * Implements the callback with an empty body, so every state change is ignored.
 */
package monitoring;

/** Glide's connectivity listener as StateHolder keeps it: it tracks no requests, so a change restarts none. */
public class StateListener implements StateChangeHandler
{
    @Override
    public void onStateChanged(boolean connected)
    {
    }
}
