/*
 * Holds the settings for one native ad view: its root, position, variant, ID and call-to-action
 * styling.
 */
package screen.mirrorCast.screencast.ads

import android.view.View
import androidx.annotation.Keep

class NativeAdsHelper{
    @Keep
    data class NativeADConfig(val rootView: View,val adViewPosition:Int,val adVariant: String,val adID: String,val ctaColor: String,val ctaTextColor: String = "#FFFFFF",val ctaRoundness: Float = 0.5F)
}
