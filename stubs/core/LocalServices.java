// Stand-in for WhisperLink's local service registry (not served): only the members the device manager service reads.
package core;

import java.util.List;

/** The services registered on the local device. */
public class LocalServices
{

    public List getServices()
    {
        throw new UnsupportedOperationException("LocalServices.getServices is not part of this build");
    }
}
