// Stand-in for Connect SDK: the Google Cast service type. This replacement speaks no Cast protocol:
// the class only names the service type for DiscoveryManager.registerDeviceService, and its
// provider (CastDiscoveryProvider) finds no Cast devices.
package com.connectsdk.service;

/**
 * Abstract, unlike Connect SDK's concrete CastService.
 */
public abstract class CastService extends DeviceService {
    public static final String ID = "Chromecast";

    protected CastService(String ipAddress, String friendlyName, String modelName) {
        super(ID, ipAddress, friendlyName, modelName);
    }
}
