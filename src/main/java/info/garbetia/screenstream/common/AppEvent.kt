/*
 * The start and stop requests a streaming module receives, each with a readable toString.
 */
package info.garbetia.screenstream.common

/**
 * User requests that the active streaming module handles.
 */
sealed class AppEvent {
    object StartStream : AppEvent() {
        override fun toString(): String = "StartStream"
    }

    object StopStream : AppEvent() {
        override fun toString(): String = "StopStream"
    }
}
