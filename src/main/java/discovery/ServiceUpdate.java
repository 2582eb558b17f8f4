/*
 * Collects one device's service changes in added, removed and changed maps, plus a channel list
 * that is created on first use.
 */
package discovery;

import app.device.DeviceInfo;
import device.FilteredService;
import java.util.List;
import java.util.Map;

public class ServiceUpdate
{
    public Map removedServices;
    public app.device.ServiceSummary deviceServices;
    public Map addedServices;
    public boolean deviceUpdated;
    public List channels;
    public Map changedServices;

    /** Adds a lost route (transport id) to the update's channel list, creating it on first use. */
    public static void addRemoved(ServiceUpdate update, String id)
    {
        // Lazy creation keeps channels null for updates that lose no route; adding the same id
        // twice stores it twice.
        if (update.channels == null) {
            update.channels = new java.util.ArrayList();
        }
        update.channels.add(id);
    }
}
