// Stand-in for Connect SDK: finds the services of one kind on the network and reports them.
package com.connectsdk.discovery;

public interface DiscoveryProvider {
    void start();

    void stop();

    void addListener(DiscoveryProviderListener listener);

    void removeListener(DiscoveryProviderListener listener);
}
