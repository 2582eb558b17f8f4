/*
 * Wraps one app-private SharedPreferences file to store and read boolean and long values by key;
 * each setter uses apply, which updates memory at once and writes to disk in the background.
 */
package info.garbetia.screenstream.mjpeg

import android.content.Context
import android.content.SharedPreferences

class AppSharedPref(context: Context) {


    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE)

    fun setBoolean(name: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(name, value).apply()
    }

    fun setLong(name: String, value: Long) {
        sharedPreferences.edit().putLong(name, value).apply()
    }

    /**
     * Returns defaultValue when nothing is stored under name.
     */
    fun getBoolean(name: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(name, defaultValue)
    }

    fun getLong(name: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(name, defaultValue)
    }

}
