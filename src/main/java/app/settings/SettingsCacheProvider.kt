/*
 * Hands out one SettingsPreferences per file name, shared through
 * SettingsPreferences.filePreferenceMap and created only on the first request for that name.
 */
package app.settings

import com.vungle.ads.internal.util.PathProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class SettingsCacheProvider private constructor() {
   @Synchronized
   operator fun get(
       ioExecutor: Executor,
       pathProvider: PathProvider,
       filename: String = "settings_vungle"
   ): SettingsPreferences {
       val reusedPreferences = SettingsPreferences.filePreferenceMap
       var preferencesOfFile = reusedPreferences[filename]
       if (preferencesOfFile == null) {
           val preferences = SettingsPreferences(ioExecutor, pathProvider, filename)
           // putIfAbsent keeps any instance already stored under filename and drops the new one;
           // later calls reuse the stored instance whatever executor or path provider they pass.
           val found = reusedPreferences.putIfAbsent(filename, preferences)
           preferencesOfFile = found ?: preferences
       }
       return preferencesOfFile
   }
}
