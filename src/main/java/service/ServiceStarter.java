/*
 * Has one method, start, which always returns null and has no other effect.
 */
package service;

public class ServiceStarter
{

    /**
     * Launching the app that hosts a WhisperLink service is the platform core's work, which this
     * build does not rebuild: nothing is launched, so a caller waiting for the service times out.
     */
    public Object start()
    {
        return null;
    }
}
