package info.garbetia.screenstream.common

/**
 * What the UI shows about streaming: busy while a module starts or stops, streaming while frames
 * are served.
 */
data class AppState(
    val isBusy: Boolean = false,
    val isStreaming: Boolean = false
)
