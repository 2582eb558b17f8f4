/*
 * Acts as a one-argument Kotlin function that sets the buy button's text from a PriceDetail.
 */
package listeners

import ads.PriceDetail
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne

/**
 * Shows the one-time price on the purchase button once billing has it; an empty price (not
 * loaded yet) leaves the button's own label. kind tells which screen observes.
 */
class PriceDetailCallback(val fragment: PremiumFragmentOne, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value, or one that is not a PriceDetail, returns without touching the button.
        val price = value as? PriceDetail ?: return
        // isAdded guards getString and binding, which need the fragment to be attached.
        if (price.formattedPrice.isNotEmpty() && fragment.isAdded) {
            fragment.binding.btnPurchase.text = fragment.getString(R.string.premium3_buy_price, price.formattedPrice)
        }
    }
}
