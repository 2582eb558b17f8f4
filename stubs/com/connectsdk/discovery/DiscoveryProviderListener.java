// Stand-in for Connect SDK: what a DiscoveryProvider reports to the DiscoveryManager.
package com.connectsdk.discovery;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

public interface DiscoveryProviderListener {
    void onServiceAdded(DiscoveryProvider provider, DeviceService service);

    void onServiceRemoved(DiscoveryProvider provider, DeviceService service);

    void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error);
}
