/*
 * A single callback that takes the new connectivity as a boolean.
 */
package monitoring;

/** Glide's connectivity listener: told when the device goes on or off line. */
public interface StateChangeHandler
{
    void onStateChanged(boolean connected);
}
