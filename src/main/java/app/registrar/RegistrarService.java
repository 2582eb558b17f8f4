/*
 * Registrar access point. getInstance returns the AppRuntime singleton, which extends this class.
 * getState builds the shared DiscoveryState on its first call.
 */
package app.registrar;

import app.dispatch.DispatchTable;
import discovery.DiscoveryState;
import java.util.HashMap;

/**
 * WhisperLink's registrar as WPServer registers with it. The platform's registrar is not rebuilt:
 * this process's runtime is its registrar, and its state holds the services registered here.
 */
public class RegistrarService
{
    public Object state;
    public static int generation;

    public static RegistrarService getInstance()
    {
        // Every caller therefore shares one registrar object, and with it one state.
        return app.runtime.AppRuntime.getInstance();
    }

    public synchronized DiscoveryState getState()
    {
        // getState is synchronized, so concurrent first calls build the state only once. Later
        // calls return that same object, with its three maps starting empty.
        if (state == null) {
            // No platform registrar (discovery.RegistrarService) runs in this process to register with.
            DiscoveryState created = new DiscoveryState(null);
            created.dispatchTable = new DispatchTable();
            created.serviceStore = new HashMap();
            created.serviceMap = new HashMap();
            state = created;
        }
        return (DiscoveryState) state;
    }

    public Object getHostId()
    {
        return app.platform.PlatformUtil.getLocalDevice().uuid;
    }
}
