/*
 * Answers two registrar queries from in-process state: getSessionNames copies the registered
 * service map's values into a new list, and getDevice answers from the local device.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The local registrar's client. WhisperLink's registrar service is not rebuilt: it is answered
 * from this process's registrar, which knows the services registered here and no remote devices.
 */
public class RegistrarState
{

    public List getSessionNames()
    {
        return new ArrayList(app.registrar.RegistrarService.getInstance().getState().serviceMap.values());
    }

    public DeviceInfo getDevice(DeviceInfo arg0) throws org.apache.thrift.TException
    {
        DeviceInfo local = app.platform.PlatformUtil.getLocalDevice();
        // Matches on uuid alone; a null arg0 or a different uuid yields null.
        return arg0 != null && local.uuid.equals(arg0.uuid) ? local : null;
    }
}
