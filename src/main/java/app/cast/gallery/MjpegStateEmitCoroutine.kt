/*
 * Forwards a MJPEG state to the collector only when it is non-null and the started flag is true;
 * otherwise nothing is emitted.
 */
package app.cast.gallery

import info.garbetia.screenstream.mjpeg.internal.MjpegState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun mjpegStateEmitCoroutine(
    collector: FlowCollector<MjpegState>,
    mjpegState: MjpegState?,
    isLetStartedKeyBoolean: Boolean
) {
    if (mjpegState != null && isLetStartedKeyBoolean) {
        collector.emit(mjpegState)
    }
}
