/*
 * One coroutine optionally renews the PIN, starts the HTTP server, then takes events from an
 * unlimited channel one at a time, so every change to state happens on that coroutine. Settings
 * flows run beside it. They push server settings and capture settings into HttpServer and
 * BitmapCapture as they change, and a change of the interface or port settings posts
 * RestartServer. A ticker samples the server's sent-byte counter once a second into a 30-point
 * traffic list and posts PublishState. Errors from the server and capture threads arrive as Error
 * events, and Destroy publishes a busy state and then cancels the whole scope.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.Display
import C2.Logger2
import info.garbetia.screenstream.common.AppState
import info.garbetia.screenstream.common.AppStateFlowProvider
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import info.garbetia.screenstream.mjpeg.MjpegSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.random.Random

/**
 * The browser stream's engine, one per module run: keeps the HTTP server on the allowed
 * interfaces, turns the capture consent into a MediaProjection and its frames into JPEGs for the
 * server, and publishes MjpegState (and the app-wide AppState). Events are handled one at a time
 * in the order they are sent.
 */
class MjpegStreamingService(
    private val service: MjpegModuleService,
    private val mutableMjpegStateFlow: MutableStateFlow<MjpegState?>,
    private val appStateFlowProvider: AppStateFlowProvider,
    private val networkHelper: NetworkHelper,
    private val mjpegSettings: MjpegSettings
) {
    /**
     * SupervisorJob keeps one failed child, such as a settings collector, from cancelling the
     * event loop and the other collectors; Destroy cancels them all at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * With unlimited capacity, trySend from any thread never fails for lack of room, so no event
     * is dropped while the loop is busy.
     */
    private val events = Channel<MjpegEvent>(Channel.UNLIMITED)
    private val httpServer = HttpServer { error -> onError(error) }
    /**
     * The ticker writes this list and publishState copies it, on different coroutines, so both
     * hold its monitor.
     */
    private val trafficPoints = LinkedList<MjpegState.TrafficPoint>()

    private var state = MjpegState()
    private var mediaProjection: MediaProjection? = null
    private var bitmapCapture: BitmapCapture? = null
    /**
     * The latest capture settings, kept so that a capture built later in startProjection starts
     * with them; null until the flow first emits.
     */
    private var captureSettings: BitmapCapture.Settings? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The byte counter at the previous tick. For example, 3,145,728 more bytes than last time
     * gives a point of 3.0 MB.
     */
    private var lastBytes = 0L

    fun start() {
        Logger2.d(getLog("start"))
        scope.launch {
            // Runs before startServer, so a fresh PIN is stored and old authorizations are cleared
            // before the first client connects.
            if (mjpegSettings.enablePinFlow.first() && mjpegSettings.newPinOnAppStartFlow.first()) newPin()
            startServer()
            // Events sent before this point wait in the channel and are handled in order once the
            // server is up; the loop ends when the scope is cancelled.
            for (event in events) handleEvent(event)
        }
        // combine takes at most five typed flows, so the two HTML flows are paired and then
        // unpacked as html.first and html.second.
        combine(
            mjpegSettings.enablePinFlow, mjpegSettings.pinFlow, mjpegSettings.blockAddressFlow, mjpegSettings.htmlBackColorFlow,
            combine(mjpegSettings.htmlEnableButtonsFlow, mjpegSettings.htmlShowPressStartFlow) { a, b -> a to b }
        ) { enablePin, pin, blockAddress, backColor, html ->
            HttpServer.Settings(enablePin, pin, blockAddress, backColor, html.first, html.second)
        }.distinctUntilChanged().onEach { httpServer.settings = it }.launchIn(scope)

        // Eleven settings do not fit one typed combine, so they travel as two five-element lists
        // and are cast back by position. The list order must match the Settings constructor; for
        // example, second[2] is the rotation. Each emission reaches a running capture at once.
        combine(
            combine(mjpegSettings.vrModeFlow, mjpegSettings.imageCropFlow, mjpegSettings.imageCropTopFlow,
                mjpegSettings.imageCropBottomFlow, mjpegSettings.imageCropLeftFlow) { a, b, c, d, e -> listOf<Any>(a, b, c, d, e) },
            combine(mjpegSettings.imageCropRightFlow, mjpegSettings.imageGrayscaleFlow, mjpegSettings.rotationFlow,
                mjpegSettings.resizeFactorFlow, mjpegSettings.jpegQualityFlow) { a, b, c, d, e -> listOf<Any>(a, b, c, d, e) },
            mjpegSettings.maxFPSFlow
        ) { first, second, maxFps ->
            BitmapCapture.Settings(
                first[0] as Int, first[1] as Boolean, first[2] as Int, first[3] as Int, first[4] as Int,
                second[0] as Int, second[1] as Boolean, second[2] as Int, second[3] as Int, second[4] as Int, maxFps
            )
        }.onEach { captureSettings = it; bitmapCapture?.settings = it }.launchIn(scope)

        // A change of the interfaces or the port restarts the server on the new addresses.
        combine(mjpegSettings.useWiFiOnlyFlow, mjpegSettings.enableIPv6Flow, mjpegSettings.enableLocalHostFlow,
            mjpegSettings.localHostOnlyFlow, mjpegSettings.serverPortFlow) { a, b, c, d, e -> listOf<Any>(a, b, c, d, e) }
            .distinctUntilChanged().drop(1).onEach { sendEvent(MjpegEvent.RestartServer) }.launchIn(scope)

        // Clients and traffic are published once a second, newest traffic point first.
        scope.launch {
            // delay throws on cancellation, which ends this ticker when Destroy cancels the scope.
            while (isActive) {
                delay(1000)
                // The counter only grows, so its difference from lastBytes is what was sent during
                // this second.
                val bytes = httpServer.bytesSent.get()
                synchronized(trafficPoints) {
                    trafficPoints.addFirst(MjpegState.TrafficPoint(System.currentTimeMillis(), (bytes - lastBytes) / 1024f / 1024f))
                    // Keeps the 30 newest points, about half a minute of history.
                    while (trafficPoints.size > 30) trafficPoints.removeLast()
                }
                lastBytes = bytes
                // Posts directly, without the debug log that sendEvent writes.
                events.trySend(MjpegEvent.PublishState)
            }
        }
    }

    /**
     * Callable from any thread. The event is only queued here and takes effect when the loop
     * reaches it.
     */
    fun sendEvent(event: MjpegEvent) {
        Logger2.d(getLog("sendEvent", event.toString()))
        events.trySend(event)
    }

    /** Routed from the server and the capture threads; the stream stops on any error. */
    fun handleError(error: MjpegError) = onError(error)

    /**
     * Server and capture callbacks come on their own threads, so the error becomes an event and
     * state is changed only by the loop.
     */
    private fun onError(error: MjpegError) {
        Logger2.w(getLog("onError", error.toString()), error)
        events.trySend(MjpegEvent.Error(error))
    }

    private suspend fun handleEvent(event: MjpegEvent) {
        when (event) {
            is MjpegEvent.StartStream -> if (!state.isStreaming && state.error == null) {
                // Only marks that consent is awaited. The event is ignored while streaming, or
                // while an error stands until RecoverError clears it.
                state = state.copy(waitingCastPermission = true)
            }

            is MjpegEvent.CastPermissionsDenied -> state = state.copy(waitingCastPermission = false)

            is MjpegEvent.StartProjection -> startProjection(event)

            is MjpegEvent.StopStream -> {
                Logger2.i(getLog("StopStream", event.reason))
                stopProjection()
            }

            is MjpegEvent.RestartServer -> {
                // Stops first so the server can bind the new addresses and port, which startServer
                // reads fresh.
                httpServer.stop()
                startServer()
            }

            is MjpegEvent.RecoverError -> {
                // The error is cleared before the restart; startServer sets
                // AddressNotFoundException again if there is still no interface.
                state = state.copy(error = null)
                httpServer.stop()
                startServer()
            }

            is MjpegEvent.Error -> {
                // Stopping first drops isStreaming and the foreground state before the error is
                // shown.
                stopProjection()
                state = state.copy(error = event.error, waitingCastPermission = false)
            }

            is MjpegEvent.Destroy -> {
                stopProjection()
                httpServer.stop()
                // Published before the cancel, so observers see a busy, stopped stream as the last
                // state.
                state = state.copy(isBusy = true)
                publishState()
                scope.cancel()
                // return skips the closing publishState; the loop's next receive then ends because
                // the scope is cancelled.
                return
            }

            is MjpegEvent.PublishState -> Unit
        }
        // Every other event, PublishState included, ends here with a fresh snapshot.
        publishState()
    }

    private suspend fun startServer() {
        // Reads each setting's current value, so a restart uses whatever has changed since.
        val netInterfaces = networkHelper.getNetInterfaces(
            mjpegSettings.useWiFiOnlyFlow.first(), mjpegSettings.enableIPv6Flow.first(),
            mjpegSettings.enableLocalHostFlow.first(), mjpegSettings.localHostOnlyFlow.first()
        )
        // Leaves the busy state after the first attempt, even when no address is found.
        state = state.copy(isBusy = false, netInterfaces = netInterfaces)
        if (netInterfaces.isEmpty()) {
            // With no address the server is not started, and the error blocks StartStream until
            // RecoverError.
            state = state.copy(error = MjpegError.AddressNotFoundException)
        } else {
            httpServer.start(netInterfaces.map { it.address }, mjpegSettings.serverPortFlow.first())
        }
        publishState()
    }

    private suspend fun startProjection(event: MjpegEvent.StartProjection) {
        // Cleared whether or not the stream then starts.
        state = state.copy(waitingCastPermission = false)
        // A second consent while streaming is dropped.
        if (state.isStreaming) return
        try {
            // The foreground service of type mediaProjection must run before the projection is
            // taken.
            service.startForegroundForProjection()
            val projectionManager = service.getSystemService(MediaProjectionManager::class.java)
            // A null projection takes the same path as a refused one, so the cleanup in the catch
            // block runs.
            val projection = projectionManager.getMediaProjection(Activity.RESULT_OK, event.intent)
                ?: throw SecurityException("No MediaProjection for this consent")
            mediaProjection = projection
            // Each new stream can get a new PIN, which also clears the authorizations given under
            // the old one.
            if (mjpegSettings.enablePinFlow.first() && mjpegSettings.autoChangePinFlow.first()) newPin()

            // The service's own metrics: the display is not reachable from this worker thread.
            val metrics = service.resources.displayMetrics
            // Frames go from the capture thread straight to the server; capture errors come back
            // through onError as events.
            val capture = BitmapCapture(projection, metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                onFrame = { httpServer.onNewFrame(it) }, onError = { onError(it) })
            // May still be null if the capture settings flow has not emitted yet.
            capture.settings = captureSettings
            capture.start()
            bitmapCapture = capture

            // The timeout, 60 × 60 × 1000 = 3,600,000 ms, lets the lock lapse after an hour even
            // if it is never released.
            if (mjpegSettings.keepAwakeFlow.first()) {
                @Suppress("DEPRECATION")
                wakeLock = service.getSystemService(PowerManager::class.java)
                    .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "ScreenStream::MjpegKeepAwake")
                    .apply { acquire(60 * 60 * 1000L) }
            }
            state = state.copy(isStreaming = true)
            httpServer.isStreaming = true
            service.startStreamingTimer()
        } catch (e: SecurityException) {
            Logger2.w(getLog("startProjection", e.toString()), e)
            // Releases whatever was set up before the failure, then records a cast security error.
            stopProjection()
            state = state.copy(error = MjpegError.CastSecurityException)
        }
    }

    /**
     * Each step allows nulls and ignores stop and release failures, so this can run with nothing
     * streaming; in that case it only clears flags.
     */
    private fun stopProjection() {
        bitmapCapture?.stop()
        bitmapCapture = null
        runCatching { mediaProjection?.stop() }
        mediaProjection = null
        // Released only if still held, since the one-hour timeout may already have freed it.
        runCatching { wakeLock?.takeIf { it.isHeld }?.release() }
        wakeLock = null
        httpServer.isStreaming = false
        // The timer and the foreground state are stopped only for a running stream, so repeated
        // stops do not stop them twice.
        if (state.isStreaming) {
            service.stopStreamingTimer()
            service.stopForegroundForProjection()
        }
        state = state.copy(isStreaming = false)
    }

    private suspend fun newPin() {
        // nextInt(10000) gives 0 to 9999 and %04d pads it to four digits, so 42 becomes "0042".
        mjpegSettings.setPin(String.format("%04d", Random.nextInt(10000)))
        // Clients authorized under the old PIN must enter the new one.
        httpServer.clearAuthorizations()
    }

    private fun publishState() {
        // Copies under the lock so the ticker can keep adding points.
        val traffic = synchronized(trafficPoints) { trafficPoints.toList() }
        state = state.copy(clients = httpServer.getClients(), traffic = traffic)
        mutableMjpegStateFlow.value = state
        // The app-wide state carries only the busy and streaming flags.
        appStateFlowProvider.mutableAppStateFlow.value = AppState(isBusy = state.isBusy, isStreaming = state.isStreaming)
    }
}
