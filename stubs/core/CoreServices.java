// Stand-in for WhisperLink's platform core manager (not served): only the members the device manager service reads.
package core;

/** The platform core's parts the device manager service reads: the local service registry. */
public class CoreServices
{
    public LocalServices registry;
}
