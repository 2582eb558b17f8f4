/*
 * Sends a text message to a remote device together with a summary of the local device and its
 * session names. The local registrar is queried first over a short-lived connection, then a second
 * connection to the target delivers the summary and message. Both connections are closed in
 * finally blocks, and every handled failure returns false.
 */
package transport;

import app.device.DeviceInfo;
import app.device.DeviceService3;
import app.device.RegistrarState;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import app.device.TextUtil;
import app.device.WhisperLinkAdapter;

import registry.LocalRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

public abstract class RemoteDeviceUtil {

    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);

    public static boolean notifyDevice(DeviceInfo target, String message) {
        if (target != null && !TextUtil.isNullOrEmpty(message)) {
            // The message is rewritten by d_2.N; a null or empty result aborts before any
            // connection is opened.
            message = com.bumptech.glide.d_2.N(message);
            
            if (TextUtil.isNullOrEmpty(message)) {
                return false;
            } else {
                ServiceSummary summary = null;

                Connection primary = null;
                try {
                    primary = LocalRegistry.openConnection();
                    Object client;
                    synchronized (primary) {
                        client = primary.client;
                    }
                    RegistrarState service = (RegistrarState) client;
                    List services = service.getSessionNames();
                    // No sessions, or no local device record, leaves summary null, and the method
                    // returns false without contacting the target.
                    if (services != null && !services.isEmpty()) {
                        DeviceInfo resolved = service.getDevice(LocalRegistry.localDeviceId());
                        if (resolved != null) {
                            summary = new ServiceSummary(resolved, services);
                        }
                    }
                } catch (TException e) {
                    // swallow and fall through
                } finally {
                    if (primary != null) {
                        primary.close();
                    }
                }

                if (summary == null) {
                    return false;
                } else {
                    ServiceInfo localInfo = LocalRegistry.localServiceInfo();
                    // connectWithCode below is given DEFAULT_TIMEOUT_MS, 10 000 ms. Only a
                    // TException turns into false; other exceptions propagate after the connection
                    // is closed.
                    Connection secondary = new Connection(target, localInfo, new WhisperLinkAdapter(0));
                    boolean delivered = false;
                    try {
                        ((DeviceService3) secondary.connectWithCode((int) DEFAULT_TIMEOUT_MS))
                                .exchangeDeviceServices(summary, message);
                        delivered = true;
                    } catch (TException e) {
                        delivered = false;
                    } finally {
                        secondary.close();
                    }
                    return delivered;
                }
            }
        } else {
            return false;
        }
    }
}
