/*
 * Passes a status update to every status listener of the device found by id in
 * PlayerState.devices; unknown ids are ignored.
 */
package app.player;

import android.util.Log;

import status.StatusListener;

import java.util.ArrayList;

import core.ServiceStub;
import rpc.RemoteChecker;
import adapter.CheckerAdapter;

import playback.DeviceStatus;

public final class PlayerStatusHandler extends ServiceStub {
    public static void notifyStatus(String str, DeviceStatus deviceStatus, long j) {
        PlayerDevice playerDeviceImpl = (PlayerDevice) PlayerState.devices.get(str);
        if (playerDeviceImpl != null) {
            for (StatusListener statusListener : (ArrayList<StatusListener>) playerDeviceImpl.listeners) {
                try {
                    // Each listener gets a freshly converted status, and one that throws is logged
                    // so the rest still run.
                    statusListener.onStatusChange(PlayerDevice.toDeviceProto(deviceStatus), j);
                } catch (Exception e) {
                    Log.e("PlayerDeviceImpl", "Error calling status listener", e);
                }
            }
        }
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final RemoteChecker createChecker() {
        return new CheckerAdapter(this, 21);
    }
}
