/*
 * Maps each click, by type and value, to one of six fixed event names and logs it once per click.
 */
package app.ui.ads

import analytics.Analytics
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click on a custom promo image shown where no native ad could be shown: type 0 is the onboarding
 * page's image (value is its tab), type 2 the full-screen page's image (value is its drawable).
 * The click is logged under the same name as the image's impression, ending in _clk.
 */
class TabClickListener(private val value: Int, private val host: Fragment, private val type: Int = 0) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A click after the fragment has been detached logs nothing.
        if (!host.isAdded) return
        // Any type other than 2 takes the onboarding branch. Within each branch an unmatched value
        // falls through to the last name; for example, type 0 with value 5 logs
        // ob_cstm_ad_dr_scroll_clk.
        val name = if (type == 2) {
            when (value) {
                2131230991 -> "ob_ful_cstm_ad_fm_scrll_clk"
                2131230990 -> "ob_ful_cstm_ad_sc_scrll_clk"
                else -> "ob_ful_cstm_ad_tw_scrll_clk"
            }
        } else {
            when (value) {
                0 -> "ob_cstm_ad_tw_scroll_clk"
                1 -> "ob_cstm_ad_fm_scroll_clk"
                else -> "ob_cstm_ad_dr_scroll_clk"
            }
        }
        Analytics.logEvent(name)
    }
}
