/*
 * Registers one DataStore<Preferences> whose backing file comes from a DispatchingCallable built
 * on the Koin scope.
 */
package modules

import androidx.activity.DispatchingCallable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import org.koin.dsl.module

/** Koin module giving the user settings data store, kept in the "user_settings" file. */
object SettingsModule {
    @JvmField
    val module = module {
        // single means the DataStore is created on first request and shared afterwards; two active
        // DataStores on the same file would fail.
        single<DataStore<Preferences>> {
            val scope = this
            PreferenceDataStoreFactory.create(produceFile = { DispatchingCallable(scope, 4).invoke() as File })
        }
    }
}
