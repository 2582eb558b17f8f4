/*
 * Reposts itself on the fragment's main handler every second and updates the progress bar only
 * while the video is playing.
 */
package tasks

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment

/**
 * Follows the local video preview: moves the seek bar to the playing position once a second for
 * as long as the fragment's view exists (kind 11 is the preview of FilesPreviewFragment).
 */
class ProgressUpdateRunnable(val fragment: FilesPreviewFragment, val kind: Int) : Runnable {

    override fun run() {
        // A missing view ends the loop, because returning here skips the repost.
        if (fragment.view == null) return
        val videoView = fragment.binding.videoView
        if (videoView.isPlaying) {
            // max is set before progress because a ProgressBar clamps progress to its current max.
            fragment.binding.pbMedia.max = videoView.duration
            fragment.binding.pbMedia.progress = videoView.currentPosition
        }
        // The task is reposted even while playback is paused, so updates resume when playback
        // does.
        fragment.mainHandler.postDelayed(this, 1000L)
    }
}
