// Stand-in for Connect SDK: the AirPlay service type. This replacement speaks no AirPlay protocol:
// the class only names the service type for DiscoveryManager.registerDeviceService, and its
// provider (ZeroconfDiscoveryProvider) finds no AirPlay devices.
package com.connectsdk.service;

/**
 * Abstract, unlike Connect SDK's concrete AirPlayService.
 */
public abstract class AirPlayService extends DeviceService {
    public static final String ID = "AirPlay";

    protected AirPlayService(String ipAddress, String friendlyName, String modelName) {
        super(ID, ipAddress, friendlyName, modelName);
    }
}
