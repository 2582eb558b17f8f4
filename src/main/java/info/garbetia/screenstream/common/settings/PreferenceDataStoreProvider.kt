/*
 * Only one DataStore may be active per file, so one instance of this class must serve the whole
 * app and every settings class reads through it.
 */
package info.garbetia.screenstream.common.settings

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The app-wide preferences DataStore ("app_settings"). A corrupted file is replaced by empty
 * preferences.
 */
class PreferenceDataStoreProvider(context: Context) {

    companion object {
        /**
         * The corruption details are dropped and the file is rewritten with empty preferences, so
         * every setting then reads as its default.
         */
        @JvmStatic
        fun handleCorruption(exception: CorruptionException): Preferences = emptyPreferences()
    }

    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(::handleCorruption),
        produceFile = { context.applicationContext.preferencesDataStoreFile("app_settings") }
    )
}
