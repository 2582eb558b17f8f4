// Stand-in for WhisperLink's local service registry (not served): only the members the device manager service reads.
package core;

import java.util.ArrayList;
import java.util.List;

/** The services registered on the local device. */
public class LocalServices
{

    /** WhisperLink's platform core, which registers services here, is not rebuilt: no service is registered in this process. */
    public List getServices()
    {
        return new ArrayList();
    }
}
