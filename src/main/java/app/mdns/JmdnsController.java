/*
 * Holds the jmDNS explorer state for a discovery manager. The constructor keeps the manager,
 * context and explorer, and the other public fields are slots filled elsewhere. search and
 * stopSearch only set the searching flag. releaseResources also drops the JmDNS reference. The two
 * name sets are cleared independently of each other.
 */
package app.mdns;

import android.content.Context;
import app.dispatch.JmdnsManager;
import discovery.DiscoverableService;
import java.util.HashSet;

/**
 * WhisperLink's jmDNS explorer state. jmDNS is not served, so a search here runs on no network and
 * finds no service; the controller keeps its own state (searching, the names seen).
 */
public class JmdnsController
{
    public Object typeListener;
    public Object serviceListener;
    public jmdnsapi.JmDNS jmdns;
    public DiscoverableService explorer;
    public Object discoveryListener;
    public Object deviceService;
    public Object serviceInfo;
    public final JmdnsManager manager;
    public final Context context;
    public boolean searching;
    /**
     * The two name sets are kept separate, so clearing one manager's cache leaves the other's
     * entries in place.
     */
    public final HashSet<String> discovered = new HashSet<>();
    public final HashSet<String> discoveredForManager2 = new HashSet<>();

    public JmdnsController(JmdnsManager arg0, Context arg1, DiscoverableService arg2)
    {
        manager = arg0;
        context = arg1;
        explorer = arg2;
    }

    public void releaseResources()
    {
        searching = false;
        jmdns = null;
    }

    public void clearDiscoveredCache()
    {
        discovered.clear();
    }

    public void clearCacheForDiscoveryManager2()
    {
        discoveredForManager2.clear();
    }

    public void search()
    {
        searching = true;
    }

    public void stopSearch()
    {
        searching = false;
    }
}
