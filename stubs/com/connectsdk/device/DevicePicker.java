// Stand-in for Connect SDK's DevicePicker (the app's variant with DevicePickerAdapter): a dialog
// listing the devices the DiscoveryManager finds while it is shown, with the last connected device
// on top and a button for the protocol filters.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import screen.mirrorCast.screencast.R;

public class DevicePicker {
    private final Activity activity;
    private AlertDialog pickerDialog;
    private ConnectableDevice pickedDevice;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    /** Builds the picker; a row tap goes to onDeviceClicked, the filter button to onFilter. */
    public AlertDialog getPickerDialog(OnDeviceClicked onDeviceClicked, OnDeviceMira onFilter) {
        View view = LayoutInflater.from(activity).inflate(R.layout.castgallery_device_picker, null, false);
        Group lastDeviceGroup = view.findViewById(R.id.castgallery_last_device_group);
        TextView filterButton = view.findViewById(R.id.castgallery_filter);
        DevicePickerAdapter adapter = new DevicePickerAdapter(activity, lastDeviceGroup,
                view.findViewById(R.id.castgallery_last_device_name),
                view.findViewById(R.id.castgallery_last_device_services),
                view.findViewById(R.id.castgallery_connect),
                view.findViewById(R.id.castgallery_searching),
                view.findViewById(R.id.castgallery_last_connected),
                view.findViewById(R.id.castgallery_available_devices));
        adapter.setOnDeviceClick(onDeviceClicked);
        RecyclerView list = view.findViewById(R.id.castgallery_device_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        filterButton.setOnClickListener(v -> onFilter.onClick(filterButton.getText().toString()));

        DiscoveryManagerListener discoveryListener = new DiscoveryManagerListener() {
            @Override
            public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
                if (!adapter.devices.contains(device)) adapter.add(device);
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
                if (adapter.devices.contains(device)) adapter.notifyDataSetChanged();
                else adapter.add(device);
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
                adapter.remove(device);
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
                // The devices found so far stay listed; the providers keep searching.
            }
        };
        pickerDialog = new AlertDialog.Builder(activity).setView(view).create();
        pickerDialog.setOnShowListener(d -> DiscoveryManager.getInstance().addListener(discoveryListener));
        pickerDialog.setOnDismissListener(d -> {
            DiscoveryManager.getInstance().removeListener(discoveryListener);
            adapter.clear();
        });
        return pickerDialog;
    }

    /** Remembers the device the user picked and closes the picker. */
    public void pickDevice(ConnectableDevice device) {
        pickedDevice = device;
        if (pickerDialog != null && pickerDialog.isShowing()) pickerDialog.dismiss();
    }

    /** Drops the picked device, cancelling its connection or pairing still in progress. */
    public void cancelPicker() {
        if (pickedDevice != null && pickedDevice.isConnecting) pickedDevice.disconnect();
        pickedDevice = null;
        if (pickerDialog != null && pickerDialog.isShowing()) pickerDialog.dismiss();
    }
}
