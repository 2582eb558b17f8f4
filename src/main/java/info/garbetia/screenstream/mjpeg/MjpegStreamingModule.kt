/*
 * Keeps the browser module's lifecycle: isRunning turns true before the service is started and
 * false in release, where every stop path ends. A Koin scope is created on demand under the
 * object's lock and closed on release, so each run gets a fresh streaming service.
 */
package info.garbetia.screenstream.mjpeg

import android.content.Context
import C2.Logger2
import info.garbetia.screenstream.common.AppEvent
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import info.garbetia.screenstream.mjpeg.internal.MjpegEvent
import info.garbetia.screenstream.mjpeg.internal.MjpegState
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.parameter.parametersOf

/**
 * The browser (MJPEG) streaming module. Starting it starts MjpegModuleService, which builds the
 * MjpegStreamingService in the module's Koin scope; stopping it destroys both and closes the
 * scope. Settings live in the same scope and can be read and written at any time.
 */
class MjpegStreamingModule : StreamingModule {

    companion object {
        @JvmField
        val Id = StreamingModule.Id("MJPEG")
    }

    override val id: StreamingModule.Id = Id

    private val _isRunning = MutableStateFlow(false)
    override val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()

    private val _mjpegStateFlow = MutableStateFlow<MjpegState?>(null)
    /**
     * filterNotNull hides the null set on release, so collectors keep the last state and see new
     * ones only after the next start.
     */
    val mjpegStateFlow: Flow<MjpegState> = _mjpegStateFlow.filterNotNull()

    private var koinScope: MjpegKoinScope? = null
    private var streamingService: MjpegStreamingService? = null
    private var appContext: Context? = null

    /**
     * Creates the scope only if none exists; the lock keeps two callers from making two.
     */
    private fun requireKoinScope(): MjpegKoinScope = synchronized(this) {
        koinScope ?: MjpegKoinScope().also { koinScope = it }
    }

    val mjpegSettings: MjpegSettings?
        get() = requireKoinScope().scope.get()

    override suspend fun startModule(context: Context) {
        if (_isRunning.value) return
        Logger2.d(getLog("startModule"))
        appContext = context.applicationContext
        _mjpegStateFlow.value = MjpegState()
        // isRunning is set before startService, since onServiceStart ignores calls while it is
        // false.
        _isRunning.value = true
        context.startService(MjpegModuleService.getIntent(context))
    }

    /** Called by MjpegModuleService once it runs; builds and starts the streaming service once. */
    internal fun onServiceStart(service: MjpegModuleService) {
        // Skips a start that arrives after a stop, and a repeated onStartCommand that would build
        // a second service.
        if (!_isRunning.value || streamingService != null) return
        Logger2.d(getLog("onServiceStart"))
        // The service and this state flow go to the Koin factory as parameters, so the streaming
        // service gets the same flow this module exposes.
        streamingService = requireKoinScope().scope.get<MjpegStreamingService> { parametersOf(service, _mjpegStateFlow) }
            .also { it.start() }
    }

    /** Throws IllegalStateException while the module is not running. */
    fun sendEvent(event: MjpegEvent) {
        val service = streamingService
        // Both checks are needed: isRunning is already true between startModule and
        // onServiceStart, while streamingService is still null.
        check(_isRunning.value && service != null) { "MjpegStreamingModule is not running" }
        service.sendEvent(event)
    }

    override fun sendEvent(event: AppEvent) {
        when (event) {
            is AppEvent.StartStream -> sendEvent(MjpegEvent.StartStream)
            is AppEvent.StopStream -> sendEvent(MjpegEvent.StopStream("AppEvent.StopStream"))
        }
    }

    override suspend fun stopModule() {
        if (!_isRunning.value) return
        Logger2.d(getLog("stopModule"))
        // stopService leads to onDestroy later, whose onServiceDestroy then finds isRunning false
        // and does not release twice.
        appContext?.let { it.stopService(MjpegModuleService.getIntent(it)) }
        release()
    }

    /** Called when MjpegModuleService is destroyed, also when the system stops it. */
    internal fun onServiceDestroy() {
        if (_isRunning.value) release()
    }

    private fun release() = synchronized(this) {
        // Destroy is sent before the reference is dropped, and isRunning goes false last, after
        // scope and state are cleared.
        streamingService?.sendEvent(MjpegEvent.Destroy)
        streamingService = null
        koinScope?.scope?.close()
        koinScope = null
        _mjpegStateFlow.value = null
        _isRunning.value = false
    }
}
