/*
 * Contract the modules manager drives: start and stop suspend, isRunning tells it which modules to
 * stop or send events to, and Id compares by its string, the same string AppSettings stores.
 */
package info.garbetia.screenstream.common.module

import android.content.Context
import info.garbetia.screenstream.common.AppEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * One way of streaming the screen. The manager starts at most one module at a time.
 */
interface StreamingModule {

    data class Id(val value: String) {
        override fun toString(): String = value
    }

    val id: Id

    val isRunning: StateFlow<Boolean>

    suspend fun startModule(context: Context)

    suspend fun stopModule()

    fun sendEvent(event: AppEvent)
}
