/*
 * Wraps one private SharedPreferences file for the app's simple settings. Each write makes an
 * editor and calls apply, which updates memory at once and writes to disk asynchronously. The
 * three public fields refer to the same store object, so writes made through any of them are seen
 * through all of them.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences ("my_preferences"): first-start flags, media sort and grid choice,
 * repeat and shuffle modes and the slide show time.
 */
class AppPreferences(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

    /** The same store, under the names some screens read it by. */
    @JvmField
    val prefs: SharedPreferences = preferences

    @JvmField
    val sharedPreferences: SharedPreferences = preferences

    /** Stores a Boolean, String, Int, Long or Float under the key. */
    fun put(key: String, value: Any) {
        val editor = preferences.edit()
        // Any value that is not a Boolean, Int, Long or Float is stored as its toString. For
        // example, a Double 1.5 becomes the String "1.5" and reads back only as a String.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** The stored value of any type, or null when the key is absent. */
    fun get(key: String): Any? = preferences.all[key]

    /**
     * The same lookup as get, under a second name.
     */
    fun getPref(key: String): Any? = get(key)

    /** A missing key reads as false. */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * SharedPreferences throws ClassCastException if the key holds a non-boolean, for example
     * after put(key, "true").
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** Sets a one-time flag (first start, onboarding) to false. */
    fun clearFlag(key: String) {
        putBoolean(key, false)
    }

    /** The slide show time in milliseconds, or [defaultTime] when none was saved. */
    fun getLong(defaultTime: Long): Long? = preferences.getLong("SLIDE_SHOW_TIME", defaultTime)

    /**
     * Writes the SLIDE_SHOW_TIME key that getLong reads, so after setSlideDelay(5000),
     * getLong(3000) returns 5000.
     */
    fun setSlideDelay(delayMillis: Long) {
        preferences.edit().putLong("SLIDE_SHOW_TIME", delayMillis).apply()
    }

    /** The repeat mode the file preview cycles through, as it reads it back. */
    fun saveRepeatMode(mode: Int) {
        preferences.edit().putInt("REPEAT_VIDEO_MODE", mode).apply()
    }
}
