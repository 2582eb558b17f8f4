/*
 * AppSettings backed by the shared Preferences DataStore.
 */
package info.garbetia.screenstream.common.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AppSettingsImpl(private val provider: PreferenceDataStoreProvider) : AppSettings {

    private val streamingModuleKey = stringPreferencesKey(AppSettings.Key.STREAMING_MODULE)

    /**
     * A missing key reads as the default; distinctUntilChanged is needed because the data flow
     * emits on any preference change, not only this key's.
     */
    override val streamingModuleFlow: Flow<String> = provider.dataStore.data
        .map { it[streamingModuleKey] ?: AppSettings.Default.STREAMING_MODULE }
        .distinctUntilChanged()

    override suspend fun setStreamingModule(value: String) {
        // Suspends until DataStore has written the edit.
        provider.dataStore.edit { it[streamingModuleKey] = value }
    }
}
