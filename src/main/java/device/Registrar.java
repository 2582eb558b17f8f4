/*
 * Looks up connection info for each device uuid. In this class, every lookup fails.
 */
package device;

import app.device.ConnectionInfo;

public class Registrar
{

    /**
     * The registrar's record of how this device reaches device uuid. The registrar that keeps such
     * records is WhisperLink's platform core, not rebuilt here: it knows of no connection, and the
     * caller then uses the device it was given.
     */
    public ConnectionInfo getConnectionInfo(String uuid) throws org.apache.thrift.TException
    {
        // Always throws, so callers must catch TException. The message carries the uuid that was
        // asked for.
        throw new org.apache.thrift.TException("No connection info known for device " + uuid);
    }
}
