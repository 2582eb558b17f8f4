/*
 * Commands and internal notices for the streaming service: objects for plain requests and classes
 * where they carry data.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.content.Intent

/**
 * Requests handled one at a time by MjpegStreamingService.
 */
sealed class MjpegEvent {
    object StartStream : MjpegEvent()
    object CastPermissionsDenied : MjpegEvent()
    class StartProjection(val intent: Intent) : MjpegEvent()
    class StopStream(val reason: String) : MjpegEvent()
    object RecoverError : MjpegEvent()
    object RestartServer : MjpegEvent()
    object Destroy : MjpegEvent()
    internal object PublishState : MjpegEvent()
    internal class Error(val error: MjpegError) : MjpegEvent()

    /**
     * Only the class name is printed, so a StopStream's reason and an Error's error are left out.
     */
    override fun toString(): String = javaClass.simpleName
}
