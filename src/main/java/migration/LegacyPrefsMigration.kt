/*
 * DataStore calls shouldMigrate, then migrate, and calls cleanUp only after the migrated data is
 * written. Each step rereads prefStore.getAll(), so nothing is carried between the steps.
 */
package migration

import android.app.Application
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import prefstore.PrefStore

/**
 * Moves the values of the legacy file-backed PrefStore into the preferences DataStore once, then
 * clears the legacy store. Keys already in the DataStore keep their value.
 */
class LegacyPrefsMigration(private val application: Application, private val prefStore: PrefStore) : DataMigration<Preferences> {

    /**
     * Once cleanUp has emptied the legacy store, this returns false, which keeps the migration
     * from running again.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = prefStore.getAll().isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val preferences = currentData.toMutablePreferences()
        // Only names are compared, so a legacy key is skipped even when the DataStore holds it
        // under a different type.
        val known = currentData.asMap().keys.map { it.name }.toSet()
        for ((key, value) in prefStore.getAll()) {
            if (key in known) continue
            // Values of any other type, null included, match no branch and are dropped; the Set
            // cast is unchecked, so non-String elements are not caught here.
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is String -> preferences[stringPreferencesKey(key)] = value
                is Set<*> -> preferences[stringSetPreferencesKey(key)] = value as Set<String>
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
            }
        }
        return preferences.toPreferences()
    }

    override suspend fun cleanUp() {
        val editor = prefStore.edit()
        // Every key present at this moment is removed in one edit, which ends with commit.
        prefStore.getAll().keys.toList().forEach { editor.remove(it) }
        editor.commit()
    }
}
