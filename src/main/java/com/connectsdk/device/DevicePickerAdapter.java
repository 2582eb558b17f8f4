/*
 * Feeds discovered ConnectableDevices into a RecyclerView and also drives a separate header for
 * the device whose name is saved under lastConnected. The header is a Group holding a name,
 * service names and a connect button. Devices arrive through add or insert, which keep only those
 * whose service names are non-null and not exactly AirPlay or DIAL, and then
 * setLastConnectedDevice shows or hides the header. Remove and clear undo this. Tapping a row
 * saves that device's name and hands the device to the OnDeviceClicked listener, which
 * setOnDeviceClick must supply first.
 */
package com.connectsdk.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.LiveDataSingleton;
import screen.mirrorCast.screencast.R;
import com.connectsdk.SharedPrefConnect;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.ArrayList;

public class DevicePickerAdapter extends RecyclerView.Adapter<DevicePickerAdapter.DeviceViewHolder> {

    /**
     * Holds only accepted devices in display order, so adapter positions index straight into this
     * list.
     */
    ArrayList<ConnectableDevice> devices;
    private Context context;
    private OnDeviceClicked onDeviceClicked;
    /**
     * The header for the saved device. It is hidden whenever the list becomes empty.
     */
    private Group group;

    private SharedPrefConnect pref;
    /**
     * In constructor order these are the header name, header service names, header connect button,
     * searching notice, header status label and available-devices counter.
     */
    private TextView textView, textView1, tvConnect, searchingForDevices, tvLastConnectedDevice, availableDevices;

    private OnDeviceMira onDeviceMira;

    public DevicePickerAdapter(Context context, Group group, TextView textView, TextView textView1, TextView tvConnect, TextView searchingForDevices, TextView tvLastConnectedDevice, TextView availableDevices) {
        pref = new SharedPrefConnect(context);
        this.context = context;
        this.group = group;
        this.devices = new ArrayList<>();

        this.textView = textView;
        this.textView1 = textView1;
        this.tvConnect = tvConnect;
        this.searchingForDevices = searchingForDevices;
        this.tvLastConnectedDevice = tvLastConnectedDevice;
        this.availableDevices = availableDevices;

    }

    /**
     * Caches the row views from devices_layout so binding does not look them up again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView subTextView;
        ImageView imageView;
        LinearLayout viewMedia;
        public DeviceViewHolder(View item) {
            super(item);
            textView = item.findViewById(R.id.textView);

            subTextView = item.findViewById(R.id.textView2);

            imageView = item.findViewById(R.id.device_icon);
            viewMedia = item.findViewById(R.id.viewMedia);

        }
    }

     @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.devices_layout, parent, false);
        DeviceViewHolder deviceViewHolder = new DeviceViewHolder(view);
        return deviceViewHolder;
    }



    /**
     * Sets the row label and service names, and refreshes the header when this row's friendly name
     * equals the saved lastConnected value.
     */
    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String text;
        // Uses the friendly name, falling back to the model name when the friendly name is null.
        ConnectableDevice device = devices.get(position);
        if (device.getFriendlyName() != null) {
            text = device.getFriendlyName();
        } else {
            text = device.getModelName();
        }
        holder.textView.setText(text);

        @SuppressLint("RestrictedApi")
        boolean shouldShowLocationServiceWarning = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0) &
                DiscoveryManager.getInstance().getCapabilityFilters().isEmpty();

        String serviceNames = device.getConnectedServiceNames();

        boolean shouldShowServiceNames = serviceNames != null && !serviceNames.isEmpty();
        if (shouldShowServiceNames) {

            searchingForDevices.setVisibility(View.GONE);

            holder.subTextView.setText(serviceNames);
            holder.imageView.setImageResource(R.drawable.ic_tv);
            // When nothing is saved under lastConnected, getString returns null and equals throws.
            // The catch absorbs that, so the header is just left as it was.
            try {
                    if (pref.getString("lastConnected", null).equals(device.getFriendlyName())) {


                        textView.setText(text);
                        textView1.setText(serviceNames);

                        // The button captures this row's position. connectOrDisconnect checks that
                        // position again against the current list, because the list may have
                        // changed since this bind.
                        tvConnect.setOnClickListener((View l) -> {
                            connectOrDisconnect(position, l);
                        });

                        // Header button colour and label follow the row matching the saved device.
                        if (devices.get(position).isConnected()) {
                            tvConnect.setTextColor(Color.parseColor("#FF4B4B"));
                            tvConnect.setText(context.getString(R.string.disconnect));
                        } else {
                            tvConnect.setTextColor(Color.parseColor("#FF922B"));
                            tvConnect.setText(context.getString(R.string.connect));
                        }
                    }
            } catch (Exception e) {
                Log.i("fskldjhfewrewreer", "catch: ");
            }
        } else {
            Log.i("fskldjhfewrewreer", "else: ");
            holder.subTextView.setText(null);
        }

        // The name is saved before the listener runs, so later binds treat this device as the
        // header device. A null friendly name stored with putString removes the key instead.
        holder.itemView.setOnClickListener((view) -> {
            pref.setString("lastConnected", device.getFriendlyName());
            onDeviceClicked.onClick(devices.get(position));

        });
    }

    /**
     * RecyclerView calls this during layout, so an empty list also hides the header and shows the
     * searching notice from here.
     */
    @Override
    public int getItemCount() {
        if (devices.isEmpty()) {
            group.setVisibility(View.GONE);
            searchingForDevices.setVisibility(View.VISIBLE);
        }
        return devices.size();
    }

    /**
     * Toggles the header device. If it is not connected, it takes the same OnDeviceClicked path as
     * a row tap, and the button switches to Disconnect right away without waiting for the result.
     * If it is connected, the status reads last connected, 5 is posted to the shared LiveData, the
     * device disconnects and the button returns to Connect.
     */
    private void connectOrDisconnect(int position, View view) {
        try {
            // A stale position beyond the current size does nothing. The catch covers any index
            // failure that the check misses.
            if (!devices.isEmpty() && position < devices.size()) {
                if (!devices.get(position).isConnected()) {
                    onDeviceClicked.onClick(devices.get(position));

                    tvConnect.setTextColor(Color.parseColor("#FF4B4B"));
                    tvConnect.setText(context.getString(R.string.disconnect));
                } else {
                    tvLastConnectedDevice.setText(context.getString(R.string.last_connected));
                    LiveDataSingleton.getInstance().postValue(5);
                    devices.get(position).disconnect();
                    tvConnect.setTextColor(Color.parseColor("#FF922B"));
                    tvConnect.setText(context.getString(R.string.connect));
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * Does no bounds check, so a position outside the list throws IndexOutOfBoundsException.
     */
    public ConnectableDevice getItem(int position) {
        return devices.get(position);
    }

    // True when the text is empty or consists only of whitespace code points
    private static boolean isBlank(String text) {
        int length = text.length();
        int codePoint;
        // Steps by Character.charCount so a supplementary character is read once. For example, "
        // a" returns false at i=2, and "" returns true without looping.
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides header visibility for one incoming device. A name that matches neither rule below
     * leaves the header untouched.
     */
    private void setLastConnectedDevice(ConnectableDevice device) {

        String serviceNames = device.getConnectedServiceNames();
        boolean shouldShowServiceNames = serviceNames != null && serviceNames.length() > 0;

        @SuppressLint("RestrictedApi")
        boolean shouldShowLocationServiceWarning = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0) &
                DiscoveryManager.getInstance().getCapabilityFilters().size() == 0;



        String text;
        // If both the friendly and model names are null, text is null. The later equals or isBlank
        // then throws into the catch in add or insert.
        if (device.getFriendlyName() != null) {
            text = device.getFriendlyName();
        } else {
            text = device.getModelName();
        }

        Log.i("fsdfwerewrfgfs", "text: "+text+"============= pref: "+ pref.getString("lastConnected", null));


        // Only exact matches are filtered out, so a value such as "AirPlay, DIAL" continues past
        // this check.
        if (serviceNames == null || serviceNames.equals("AirPlay") || serviceNames.equals("DIAL")) {
            // A filtered device hides the header only when it carries the saved name, so a
            // filtered entry for the saved TV removes the header.
            if (text.equals(pref.getString("lastConnected", null))) {
                group.setVisibility(View.GONE);
            }
            return;
        }


        Log.i("fsdfwerewrfgfs", "shouldShowServiceNames: "+shouldShowServiceNames);
        // serviceNames is non-null at this point, so this test only excludes the empty string.
        if (shouldShowServiceNames) {

            // A blank name hides the header but does not return. A blank saved name equal to it is
            // shown again just below.
            if (isBlank(text)) {
                group.setVisibility(View.GONE);
            }
            Log.i("fsdfwerewrfgfs", "check pref: "+text.equals(pref.getString("lastConnected", null)));
            if (text.equals(pref.getString("lastConnected", null))) {
                textView.setText(text);
                textView1.setText(serviceNames);
                group.setVisibility(View.VISIBLE);
                // The status label says connected devices or last connected depending on the
                // device's live state at arrival.
                if (device.isConnected()) {
                    tvLastConnectedDevice.setText(context.getString(R.string.connected_devices));
                } else {
                    tvLastConnectedDevice.setText(context.getString(R.string.last_connected));
                }
            }

        }

    }


    /**
     * Appends accepted devices and refreshes the whole list. setLastConnectedDevice runs for every
     * device, accepted or not. Nothing stops the same device from being added twice. Exceptions
     * from either step are swallowed, so the counter below is always rewritten. For example, after
     * two accepted devices it reads the available-devices string followed by (2).
     */
    public void add(ConnectableDevice device) {

        String serviceNames = device.getConnectedServiceNames();

        try {
            Log.i("wqretrttwert", "DeviceAdapter add called : " + device.getFriendlyName() + "---------- pref TV" + pref.getString("lastConnected", null));

            Log.i("wqretrttwert", "add: " + serviceNames);

            if (serviceNames != null && (!serviceNames.equals("AirPlay") && !serviceNames.equals("DIAL"))) {
                devices.add(device);
                notifyDataSetChanged();
                searchingForDevices.setVisibility(View.GONE);
            }
            setLastConnectedDevice(device);

        } catch (Exception e) {

        }
        String text = context.getString(R.string.available_devices) + " (" + devices.size() + ")";
        availableDevices.setText(text);
        Log.i("fdslkjsdfsdf", "add: " + devices.size());
    }

    /**
     * Filters and updates the header the same way as add, but places the device at index. An index
     * outside 0 to size throws before setLastConnectedDevice runs. The catch swallows it, so the
     * device is dropped and the header is left unchanged.
     */
    public void insert(ConnectableDevice device, int index) {

        String serviceNames = device.getConnectedServiceNames();
        try {
            Log.i("wqretrttwert", "DeviceAdapter insert called : " + device.getFriendlyName() + "---------- pref TV" + pref.getString("lastConnected", null));

            Log.i("wqretrttwert", "insert: " + serviceNames);

            if (serviceNames != null && (!serviceNames.equals("AirPlay") && !serviceNames.equals("DIAL"))) {
                devices.add(index, device);
                notifyDataSetChanged();
                searchingForDevices.setVisibility(View.GONE);
            }

            setLastConnectedDevice(device);
        } catch (Exception e) {

        }
        String text = context.getString(R.string.available_devices) + " (" + devices.size() + ")";
        availableDevices.setText(text);

        Log.i("fdslkjsdfsdf", "insert: " + devices.size());
    }

    /**
     * Removes by equals, so only the first matching entry goes, and a device not in the list
     * changes nothing except that the header and counter are rechecked.
     */
    public void remove(ConnectableDevice device) {

        devices.remove(device);

        Log.i("fdslkjsdfsdf", "remove: " + devices.size());

        if (devices.isEmpty()) {
            group.setVisibility(View.GONE);
            searchingForDevices.setVisibility(View.VISIBLE);
        }

        try {
            Log.i("wqretrttwert", "DeviceAdapter remove called : " + device.getFriendlyName() + "---------- pref TV" + pref.getString("lastConnected", null));
            // Runs after removal, so the header is hidden when the removed device is the saved one.
            String name = device.getFriendlyName() != null ? device.getFriendlyName() : device.getModelName();
            // name is null when both names are null. The resulting exception is swallowed and the
            // header stays as it was.
            if (name.equals(pref.getString("lastConnected", null))) {
                group.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        String text = context.getString(R.string.available_devices) + " (" + devices.size() + ")";
        availableDevices.setText(text);

        notifyDataSetChanged();
    }


    /**
     * Empties the list and hides the header. getItemCount then shows the searching notice on the
     * next layout because the list is empty.
     */
    public void clear() {
        devices.clear();
        group.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    /**
     * Row taps and the header connect call this listener directly, so it has to be set before
     * either can happen.
     */
    public void setOnDeviceClick(OnDeviceClicked onDeviceClicked) {
        this.onDeviceClicked = onDeviceClicked;
    }


}
