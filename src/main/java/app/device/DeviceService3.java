/*
 * Declares the device service operations that DeviceServiceClient implements: service summaries
 * and lookups, device and user information, user listener registration, and notices of remote
 * services found or lost.
 */
package app.device;

import java.util.List;

import org.apache.thrift.TException;

public interface DeviceService3 {
    /**
     * exchangeDeviceServices, remoteServicesFound and remoteServicesLost are the only methods here
     * that declare TException.
     */
    ServiceSummary exchangeDeviceServices(ServiceSummary services, String name) throws TException;

    CallbackInfo getDataExporterFor(String name);

    ServiceSummary getDeviceServices();

    ServiceSummary getDeviceServicesBySid(String sid);

    DeviceInfo getFullDeviceInfo();

    ServiceInfo getLocalService(String name);

    UserInfo getCurrentUserInfo(boolean flag);

    void deregisterUserListener(CallbackInfo listener);

    void registerUserListener(CallbackInfo listener, boolean flag);

    void remoteServicesFound(DeviceInfo device, List<ServiceInfo> services, String sid) throws TException;

    void remoteServicesLost(DeviceInfo device, List<ServiceInfo> services, String sid) throws TException;
}
