package app.media

import app.ui.util.ContextListStore

/**
 * Finds the device's videos and audio by folder (see the folder loaders), keeping what it found
 * in its cache.
 */
class MediaScanner(@JvmField val cache: ContextListStore)
