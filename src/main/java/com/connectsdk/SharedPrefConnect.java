/*
 * Wraps the private preferences file ConnectPref in typed get and set pairs. Every instance opens
 * the same file, so a value written through one instance is read by any other.
 */
package com.connectsdk;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefConnect {

    private SharedPreferences sharedPreferences;

    public SharedPrefConnect(Context context) {
        sharedPreferences = context.getSharedPreferences("ConnectPref", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and saves to disk asynchronously, so a read
        // right after this already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

}
