/*
 * Forwards service registrations and re-announce toggles to a RegistrarService, and does nothing
 * when the registrar is null. The dispatch table and the two maps are public fields that this
 * class never reads.
 */
package discovery;

import app.device.ServiceInfo;
import java.util.List;

import app.dispatch.DispatchTable;

/** The registrar's state as the WhisperPlay server sees it: its tables and the registrar itself. */
public class DiscoveryState implements ToggleListener
{
    public DispatchTable dispatchTable;
    public java.util.Map serviceStore;
    public java.util.Map serviceMap;
    public final RegistrarService registrar;

    public DiscoveryState(RegistrarService registrar)
    {
        this.registrar = registrar;
    }

    /** Registers the service's entry on the given channels for the hosting app, with the platform registrar when one runs. */
    public void registerItems(List<String> channels, ServiceInfo service, Object hostId)
    {
        // The host id is passed in its String.valueOf form, so a null host id reaches the
        // registrar as the text "null".
        if (registrar != null) registrar.registerServiceEntry(channels, service, String.valueOf(hostId));
    }

    /** Re-announces the discovery records (forced when flag). */
    @Override
    public void onToggled(boolean flag)
    {
        // The flag is passed through unchanged; true forces the re-announce.
        if (registrar != null) registrar.announceDiscoveryRecords(flag);
    }
}
