/*
 * Collects two unrelated static helpers: one stores a device's additional TXT data, and the other
 * finds the navigation controller that hosts a fragment.
 */
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import discovery.Device;

/** Small helpers: the fragment's NavController, and device data from mDNS TXT records. */
public abstract class e_2 {
    /** Keeps the TXT record's "ad" (additional data) text on the device; null or empty clears it. */
    public static void Q0(Device device, String additionalData) {
        // Empty text is treated like absent text, so additionalData is always either null or
        // non-empty.
        device.additionalData = additionalData == null || additionalData.isEmpty() ? null : additionalData;
    }

    /** The NavController of the graph hosting the fragment; throws when it has none. */
    public static NavController q0(Fragment fragment) {
        // Searches the fragment and its parents for the hosting navigation graph's controller.
        return NavHostFragment.findNavController(fragment);
    }
}
