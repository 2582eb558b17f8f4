// Stand-in for Connect SDK: a set of capabilities a device must all have to be listed.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CapabilityFilter {
    private final List<String> capabilities = new ArrayList<>();

    public CapabilityFilter(String... capabilities) {
        this.capabilities.addAll(Arrays.asList(capabilities));
    }

    public List<String> getCapabilities() {
        return capabilities;
    }

    boolean matches(ConnectableDevice device) {
        for (String capability : capabilities) {
            if (!device.hasCapability(capability)) return false;
        }
        return true;
    }
}
