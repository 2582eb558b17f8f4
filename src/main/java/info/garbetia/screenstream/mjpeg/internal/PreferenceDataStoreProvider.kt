/*
 * Gives the module one Preferences DataStore on the file mjpeg_settings. A corrupt file is
 * replaced with empty preferences, so reads start over rather than fail.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// One DataStore per process for the file: a new MjpegKoinScope gets a new provider, never a
// second DataStore on the same file.
private val Context.mjpegDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "mjpeg_settings",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)

/**
 * The browser stream's settings DataStore ("mjpeg_settings").
 */
class PreferenceDataStoreProvider(context: Context) {
    // Reached through the application context, so every provider shares the one delegate whatever
    // context it was built with.
    val dataStore: DataStore<Preferences> = context.applicationContext.mjpegDataStore
}
