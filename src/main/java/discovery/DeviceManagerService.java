/*
 * Answers remote queries about this device and its services, and receives reports of services
 * found or lost on other devices. Local answers come from Logger2's local device and from the core
 * registry's service list reached through ExplorerRegistry. Remote reports are matched to an
 * explorer by id through DeepLinkBuilder.findExplorer and passed to the DeepLinkBuilder held in
 * registry. exchangeDeviceServices hands the peer's summary to a scheduled TaskRunner and replies
 * at once with the local summary.
 */
package discovery;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.DeviceService3;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import device.StringUtil;
import app.device.UserInfo;
import app.discovery.DeepLinkBuilder;
import app.task.TaskRunner;
import core.ExplorerRegistry;
import core.ServiceStub;
import rpc.RemoteChecker;
import stubs.RemoteCheckerStub;
import transport.LogFacade;
import transport.TaskScheduler;
import util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TException;

public final class DeviceManagerService extends ServiceStub implements DeviceService3 {
    public final DeepLinkBuilder registry;

    public DeviceManagerService(DeepLinkBuilder deepLinkBuilder) {
        LogFacade.info("DeviceManagerService", "DeviceManagerService instantiating", null);
        this.registry = deepLinkBuilder;
    }

    @Override
    public final CallbackInfo getDataExporterFor(String str) {
        DeviceInfo deviceInfo = Logger2.getLocalDevice();
        if (DataExporterStore.instance == null) {
            DataExporterStore.instance = new DataExporterStore(0);
        }
        DataExporterStore store = DataExporterStore.instance;
        LogFacade.info("RegistrarStore", "getDataExporterFor :" + str + ": exporter :" + store.exporters.get(str), null);
        ServiceInfo exporter = (ServiceInfo) store.exporters.get(str);
        return new CallbackInfo(exporter, deviceInfo);
    }

    @Override
    public final DeviceInfo getFullDeviceInfo() {
        return Logger2.getLocalDevice();
    }

    @Override
    public final ServiceInfo getLocalService(String str) {
        if (StringUtil.isNullOrEmpty(str)) {
            return null;
        }
        Iterator it = ExplorerRegistry.getInstance().getCore().registry.getServices().iterator();
        while (it.hasNext()) {
            ServiceInfo serviceInfo = (ServiceInfo) it.next();
            if (str.equals(serviceInfo.sid)) {
                return serviceInfo;
            }
        }
        return null;
    }

    @Override
    public final ServiceInfo getDefaultService() {
        return Logger2.getDefaultService();
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final ServiceSummary getDeviceServicesBySid(String str) {
        ArrayList arrayList = new ArrayList<>();
        ServiceInfo localService = getLocalService(str);
        if (localService != null) {
            arrayList.add(localService);
        }
        return new ServiceSummary(Logger2.getLocalDevice(), arrayList);
    }

    @Override
    public final void remoteServicesFound(DeviceInfo deviceInfo, List list, String str) throws TException {
        if (list == null || str == null || deviceInfo == null) {
            throw new TException("None of the arguments can be null");
        }
        if (list.isEmpty()) {
            LogFacade.debug("DeviceManagerService", "Number of services advertised device :" + Logger2.describeDevice(deviceInfo) + " is empty", null);
        }
        DeepLinkBuilder deepLinkBuilder = this.registry;
        DiscoverableService findExplorer = DeepLinkBuilder.findExplorer(str);
        if (findExplorer == null) {
            LogFacade.error("DeviceManagerService", "Explorer with Id :" + str + ", could not be found", null);
            return;
        }
        deepLinkBuilder.onDeviceFound(findExplorer, deviceInfo);
        for (ServiceInfo serviceInfo : (List<ServiceInfo>) list) {
            deepLinkBuilder.onServiceAdded(findExplorer, serviceInfo, deviceInfo);
        }
    }

    @Override
    public final void remoteServicesLost(DeviceInfo deviceInfo, List list, String str) throws TException {
        if (list == null || str == null || deviceInfo == null) {
            throw new TException("None of the arguments can be null");
        }
        if (list.isEmpty()) {
            LogFacade.debug("DeviceManagerService", "Number of services advertised device :" + Logger2.describeDevice(deviceInfo) + " is 0", null);
        }
        DeepLinkBuilder deepLinkBuilder = this.registry;
        DiscoverableService findExplorer = DeepLinkBuilder.findExplorer(str);
        if (findExplorer == null) {
            LogFacade.error("DeviceManagerService", "Explorer with Id :" + str + ", could not be found", null);
            return;
        }
        for (ServiceInfo serviceInfo : (List<ServiceInfo>) list) {
            deepLinkBuilder.onServiceLost(findExplorer, serviceInfo, deviceInfo);
        }
    }

    @Override
    public final ServiceSummary exchangeDeviceServices(ServiceSummary serviceSummary, String str) throws TException {
        if (serviceSummary == null || serviceSummary.device == null || serviceSummary.services == null) {
            throw new TException("Illegal Arguments. Device/Services cannot be null :" + serviceSummary);
        }
        TaskScheduler.schedule(new TaskRunner(this, serviceSummary, str, 10), "DeviceManagerService_SvcExchng");
        return new ServiceSummary(Logger2.getLocalDevice(), ExplorerRegistry.getInstance().getCore().registry.getServices());
    }

    @Override
    public final RemoteChecker getRemoteChecker() {
        return new RemoteCheckerStub(this, 20);
    }

    @Override
    public final ServiceSummary getDeviceServices() {
        return new ServiceSummary(Logger2.getLocalDevice(), ExplorerRegistry.getInstance().getCore().registry.getServices());
    }

    @Override
    public final void registerUserListener(CallbackInfo callbackInfo, boolean z) {
    }

    @Override
    public final void deregisterUserListener(CallbackInfo callbackInfo) {
    }

    @Override
    public final UserInfo getCurrentUserInfo(boolean z) {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void shutdown() {
    }
}
