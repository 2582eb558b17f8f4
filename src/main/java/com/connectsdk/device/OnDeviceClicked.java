/*
 * Receives the device chosen by a row tap or by the header connect action in DevicePickerAdapter.
 */
package com.connectsdk.device;

public interface OnDeviceClicked {
    void onClick(ConnectableDevice deviceSelected);
}
