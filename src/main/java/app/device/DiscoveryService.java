/*
 * Declares four discovery callbacks, and only discoveryComplete declares no checked exception, so
 * implementations must raise TException unchecked there.
 */
package app.device;

import org.apache.thrift.TException;

public interface DiscoveryService
{
    void discoveryComplete(String s);
    
    void searchComplete(String s) throws TException;
    
    void serviceAdded(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String s) throws TException;
    
    void serviceRemoved(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String s) throws TException;
}
