/*
 * Fills a TextView with a video's formatted duration, reading the metadata in the caller's context
 * and switching to the main dispatcher only to publish the text or run the fallback.
 */
package app.gallery

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaMetadataLoader(private val view: TextView,
                          private val uri: Uri,
                          private val titleFormatter: VideoViewHolder) {

    // Reads the video's duration and hands it to the main thread; any failure runs the fallback block instead.
    suspend fun load() {

        try {
            // A fresh retriever is created on each call and handed to MetadataTextCoroutine with
            // the formatted text.
            val mDuration = MediaMetadataRetriever()
            mDuration.setDataSource(view.context, uri)
            val s1  = mDuration.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val dV  = s1?.toLongOrNull()
            // A missing or non-numeric duration throws here, which sends control to the fallback.
            val dW  = dV!!
            val dX  = run { VideoViewHolder.formatDuration(titleFormatter, dW) }
            withContext(Dispatchers.Main) { MetadataTextCoroutine(view, dX, mDuration, null).invoke(this, null) }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { HideTimeCoroutine(titleFormatter, null).invoke(this, null) }
        }
    }
}
