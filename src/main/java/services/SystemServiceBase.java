/*
 * A plain holder: appId and description are public and mutable, and getDescription returns
 * whatever was last assigned.
 */
package services;

import app.device.ServiceInfo;

/** A system service: the package allowed to register it (appId) and its description. */
public class SystemServiceBase
{
    public String appId;
    public ServiceInfo description;

    public ServiceInfo getDescription()
    {
        return description;
    }
}
