/*
 * Routes module operations by id and by running state. The selected id comes from the stored
 * setting and startModule writes it back, so the choice persists in DataStore.
 */
package info.garbetia.screenstream.common.module

import android.content.Context
import info.garbetia.screenstream.common.AppEvent
import info.garbetia.screenstream.common.settings.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Knows every registered module, remembers the selected one in AppSettings and forwards events to
 * the running one.
 */
class StreamingModulesManager(
    private val modules: List<StreamingModule>,
    private val appSettings: AppSettings
) {
    init {
        // The list must not be empty, since an unknown stored id falls back to modules.first().
        require(modules.isNotEmpty()) { "No streaming modules registered" }
    }

    /**
     * A stored "MJPEG" picks the module whose id value is "MJPEG", and an unknown string picks the
     * first module; distinctUntilChanged drops repeats when two stored strings map to the same id.
     */
    val selectedModuleIdFlow: Flow<StreamingModule.Id> = appSettings.streamingModuleFlow
        .map { value -> modules.firstOrNull { it.id.value == value }?.id ?: modules.first().id }
        .distinctUntilChanged()

    fun getModule(id: StreamingModule.Id): StreamingModule =
        modules.firstOrNull { it.id == id } ?: throw IllegalArgumentException("No module with id $id")

    /**
     * Stops every other running module, stores the choice and starts the module with this id.
     */
    suspend fun startModule(id: StreamingModule.Id, context: Context) {
        val module = getModule(id)
        // Other running modules are stopped one after another before the choice is stored and this
        // one starts.
        modules.filter { it.id != id && it.isRunning.value }.forEach { it.stopModule() }
        appSettings.setStreamingModule(id.value)
        // Starting an already running module is skipped.
        if (!module.isRunning.value) module.startModule(context)
    }

    suspend fun stopModule() {
        modules.filter { it.isRunning.value }.forEach { it.stopModule() }
    }

    fun sendEvent(event: AppEvent) {
        modules.filter { it.isRunning.value }.forEach { it.sendEvent(event) }
    }
}
