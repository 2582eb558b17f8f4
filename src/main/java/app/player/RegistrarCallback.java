/*
 * Reports player devices that offer the service in serviceType to the shared PlayerState.listener
 * as discovery events arrive. Added services reuse the device already held in PlayerState.devices
 * or build a new one, and removed routes take the device out of that map before reporting it lost.
 * Excluded devices, other services and, for additions only, the tcomm route are ignored, and
 * listener exceptions are logged rather than passed on.
 */
package app.player;

import app.device.DeviceInfo;
import device.DeviceListener;
import app.device.ServiceInfo;

import android.support.v4.media.session.F_2;
import android.util.Log;

import core.ServiceStub;
import com.mbridge.msdk.click.p_2;

import util.Logger2;

import rpc.RemoteChecker;

public final class RegistrarCallback extends ServiceStub implements DeviceListener {
    /**
     * Must be set before events arrive; while it is null every event fails the sid check and is
     * ignored.
     */
    public static String serviceType;

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final void onDiscoveryComplete(String str) {
        Log.d("RegistrarListener", "RegistrarCb: discovery complete");
    }

    @Override
    public final void onSearchComplete(String str) {
        Log.d("RegistrarListener", "RegistrarCb: search complete entered");
    }

    @Override
    public final RemoteChecker createChecker() {
        Log.d("RegistrarListener", "RegistrarCb: create processor");
        return new F_2(this, 24);
    }

    @Override
    public final void onServiceAdded(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String str) {
        if (Logger2.isExcluded(deviceInfo) || !serviceInfo.sid.equals(serviceType) || str.equals("tcomm")) {
            return;
        }
        Log.d("RegistrarListener", "RegistrarCb: service added - " + deviceInfo.uuid + " [" + str + "]");
        if (PlayerState.listener != null) {
            try {
                PlayerDevice known = (PlayerDevice) PlayerState.devices.get(deviceInfo.uuid);
                // A newly built device is not added to PlayerState.devices here.
                PlayerDevice playerDevice = known == null ? new PlayerDevice(deviceInfo) : known;
                PlayerState.listener.playerDiscovered(playerDevice);
            } catch (Exception e) {
                Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
            }
        }
    }

    @Override
    public final void onRouteRemoved(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String str) {
        if (Logger2.isExcluded(deviceInfo) || !serviceInfo.sid.equals(serviceType)) {
            return;
        }
        StringBuilder sb = new StringBuilder("RegistrarCb: route removed - ");
        p_2.w(sb, deviceInfo.uuid, " [", str, "] remain routes");
        sb.append(deviceInfo.routes.toString());
        Log.d("RegistrarListener", sb.toString());
        if (PlayerState.listener != null) {
            try {
                // The device leaves the map only when a listener is set; with no listener the
                // entry stays.
                PlayerDevice removed = (PlayerDevice) PlayerState.devices.remove(deviceInfo.uuid);
                PlayerDevice playerDevice = removed == null ? new PlayerDevice(deviceInfo) : removed;
                PlayerState.listener.playerLost(playerDevice);
            } catch (Exception e) {
                Log.e("WPControllerAdapter", "Exception in client discovery (removed) callback", e);
            }
        }
    }
}
