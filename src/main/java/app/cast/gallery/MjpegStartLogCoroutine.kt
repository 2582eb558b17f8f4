/*
 * Logs an info message that getLog builds from the fragment and a fixed tag for the MJPEG state
 * flow's start.
 */
package app.cast.gallery

import info.garbetia.screenstream.common.getLog
import logging.Logger
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal fun mjpegStartLogCoroutine(mainBrowserFragment: MainBrowserFragment) {
    Logger.i(mainBrowserFragment.getLog("mjpegStreamingModule.mjpegStateFlow.onStart"))
}
