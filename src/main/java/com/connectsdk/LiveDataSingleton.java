/*
 * Lazily creates one MutableLiveData of Integer on the first getInstance call and returns that
 * same object afterwards. DevicePickerAdapter posts 5 to it on disconnect.
 */
package com.connectsdk;

import androidx.lifecycle.MutableLiveData;

public class LiveDataSingleton {
    private static MutableLiveData<Integer> liveData;

    private LiveDataSingleton() {
        // Private constructor to prevent instantiation
    }

    public static MutableLiveData<Integer> getInstance() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }
}
