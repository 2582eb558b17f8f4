/*
 * Represents one discovered player device, identified by its uuid, and runs remote calls against
 * it on its own single-thread executor, so calls to one device execute one at a time in submission
 * order. submitCall wraps a ClientCallback in a kind 0 BillingTask and returns the future, which
 * notifies its listener on completion. The listeners list holds status listeners that
 * PlayerStatusHandler calls, using toDeviceProto to turn a device status into a PlayerStatus.
 */
package app.player;

import app.device.DeviceInfo;

import playback.DeviceStatus;
import playback.PlayerConfig;
import playback.PlayerType;

import controller.DeviceHandle;
import controller.ListenableTask;

import status.PlayerStatus;

import util.CaptureErrors;

import java.util.ArrayList;

public final class PlayerDevice implements DeviceHandle {
    public final SingleThreadExecutor executor;
    public final DeviceInfo info;
    public final ArrayList listeners = new ArrayList();

    public PlayerDevice(DeviceInfo deviceInfo) {
        this.info = deviceInfo;
        this.executor = new SingleThreadExecutor(this);
    }

    /**
     * Maps the seven named player types to 1 through 7 and any other value to 8; only that number
     * is set on the returned status.
     */
    public static PlayerStatus toDeviceProto(DeviceStatus deviceStatus) {
        int i;
        PlayerType playerType = deviceStatus.type;
        if (playerType == PlayerType.FIRST) {
            i = 1;
        } else if (playerType == PlayerType.SECOND) {
            i = 2;
        } else if (playerType == PlayerType.THIRD) {
            i = 3;
        } else if (playerType == PlayerType.FOURTH) {
            i = 4;
        } else if (playerType == PlayerType.FIFTH) {
            i = 5;
        } else if (playerType == PlayerType.SIXTH) {
            i = 6;
        } else {
            i = playerType == PlayerType.SEVENTH ? 7 : 8;
        }
        PlayerConfig playerConfig = deviceStatus.config;
        PlayerStatus playerStatus = new PlayerStatus();
        playerStatus.type = i;
        boolean[] zArr = deviceStatus.flags;
        boolean z = zArr[0];
        boolean z2 = zArr[1];
        return playerStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        // Handles are equal when their device uuids match, in step with hashCode.
        if (!(obj instanceof DeviceHandle)) {
            return false;
        }
        return this.info.uuid.equals(((PlayerDevice) ((DeviceHandle) obj)).info.uuid);
    }

    @Override
    public final int hashCode() {
        return this.info.uuid.hashCode();
    }

    public final ListenableTask submitCall(ClientCallback clientCallback, String str) {
        // The cast holds because the executor's newTaskFor returns a NotifyingFutureTask.
        return (ListenableTask) this.executor.submit(new BillingTask(this, (Object) clientCallback, (Object) str, 0));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        DeviceInfo deviceInfo = this.info;
        sb.append(deviceInfo.friendlyName);
        sb.append(" (");
        return CaptureErrors.appendAndBuild(sb, deviceInfo.uuid, ")");
    }
}
