/*
 * Shows a fixed list of supported receivers in a padded TextView built in code, and routes back
 * navigation through DispatchingCallable.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.DispatchingCallable
import androidx.fragment.app.Fragment

/** Lists the kinds of devices the app can cast and mirror to; back returns to the previous screen. */
class SupportedDevicesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(requireContext()).apply {
            text = "Smart TVs (DLNA, Roku, webOS, Fire TV, Chromecast), any web browser, TV player apps, Miracast displays"
            // The padding is in raw pixels, not density units, so it looks smaller on denser
            // screens.
            setPadding(48, 48, 48, 48)
        }
    }

    fun onBackClicked() {
        DispatchingCallable(this, 8).invoke()
    }
}
