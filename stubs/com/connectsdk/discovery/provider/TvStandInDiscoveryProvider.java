// Stand-in for Connect SDK: the provider that finds the TV stand-in (TvStandIn) on this machine, at
// the address the setting screencast.hostAddress gives; without the setting it finds nothing.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.service.TvStandIn;
import com.connectsdk.service.TvStandInService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvStandInDiscoveryProvider implements DiscoveryProvider {
    private final List<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();
    private TvStandInService found;

    public TvStandInDiscoveryProvider(Context context) {
    }

    @Override
    public void start() {
        TvStandIn tv = TvStandIn.onThisMachine();
        if (tv == null) return;
        if (found == null) found = new TvStandInService(tv);
        for (DiscoveryProviderListener listener : listeners) listener.onServiceAdded(this, found);
    }

    @Override
    public void stop() {
        // The TV found stays listed, as Connect SDK keeps found devices after a stop.
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(DiscoveryProviderListener listener) {
        listeners.remove(listener);
    }
}
