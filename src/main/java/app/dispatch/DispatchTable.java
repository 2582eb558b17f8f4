/*
 * Keeps the registered service ids in a set and reports whether an incoming batch repeated any id.
 */
package app.dispatch;

import app.device.ServiceInfo;
import java.util.ArrayList;
import java.util.HashSet;

/** The registrar's table of registered service ids. */
public class DispatchTable
{
    public final HashSet<String> sids = new HashSet<>();

    /** Adds the services; true when one of their ids was already registered. */
    public boolean addAndCheck(ArrayList<ServiceInfo> arg0)
    {
        boolean conflict = false;
        for (ServiceInfo info : arg0) {
            // |= keeps adding after the first conflict. Adding [a, b] to a table holding b returns
            // true and leaves {a, b}, and [a, a] on an empty table also returns true.
            conflict |= !sids.add(info.sid);
        }
        return conflict;
    }
}
