/*
 * Plain mutable singleton fields, exposed to Java as statics through @JvmField, that any screen
 * may read or change.
 */
package utils

import com.connectsdk.service.capability.MediaPlayer
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File

/**
 * Shared state of the image cast screen: the images sent in this session, the index and player of
 * the one on the TV, the analytics/ad prefix of the screen and its cached native ad.
 */
object NativeAdUtils {
    @JvmField
    val castedImages: MutableList<File> = mutableListOf()

    @JvmField
    var PLAYING_INDEX_IMAGE: Int = 0

    @JvmField
    var PLAYING_MEDIA_PLAYER: MediaPlayer? = null

    @JvmField
    var id: String = ""

    @JvmField
    var nativeImageCast: NativeAd? = null
}
