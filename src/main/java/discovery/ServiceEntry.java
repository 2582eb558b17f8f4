/*
 * Holds a service description, its channels, an in-memory flag and an app id.
 */
package discovery;

import app.device.ServiceInfo;

import java.util.List;

public final class ServiceEntry {
    public ServiceInfo description;
    public List channels;
    public boolean inMemory;
    public String appId;
}
