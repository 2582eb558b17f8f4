/*
 * Stores the selected streaming module as a string matching a module id, "MJPEG" when nothing is
 * stored.
 */
package info.garbetia.screenstream.common.settings

import kotlinx.coroutines.flow.Flow

/**
 * App-wide settings: which streaming module is selected.
 */
interface AppSettings {
    object Key {
        const val STREAMING_MODULE = "STREAMING_MODULE"
    }

    object Default {
        const val STREAMING_MODULE = "MJPEG"
    }

    val streamingModuleFlow: Flow<String>
    suspend fun setStreamingModule(value: String)
}
