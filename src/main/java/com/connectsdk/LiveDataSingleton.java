package com.connectsdk;

import androidx.lifecycle.M_2;

/**
 * Process-wide holder created lazily; the null check is unsynchronized, so first access should
 * happen from one thread.
 */
public class LiveDataSingleton {
    private static M_2<Integer> liveData;

    private LiveDataSingleton() {
        // Private constructor to prevent instantiation
    }

    public static M_2<Integer> getInstance() {
        if (liveData == null) {
            liveData = new M_2<>();
        }
        return liveData;
    }
}
