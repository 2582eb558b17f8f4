/*
 * Binds the views of one address-row layout to typed fields. inflate builds the row and passes its
 * root to bind, which casts the root to ConstraintLayout and looks up each child by id. The fields
 * are lateinit, so they are usable only after bind. layout and root hold the same view.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import screen.mirrorCast.screencast.R

/**
 * One address row of the browser screen (layout ip_address): the address, its label and the
 * copy, open, share and QR buttons.
 */
class IpAddressBinding {
    lateinit var layout: ConstraintLayout
    lateinit var root: ConstraintLayout
    lateinit var divider: View
    lateinit var ivOpenBrowserButton: ImageView
    lateinit var ivCopyButton: ImageView
    lateinit var ivUrlLogoBtn: ImageView
    lateinit var ivNeighbourButton2: ImageView
    lateinit var tvLabel: TextView
    lateinit var tvLocalAddress: TextView

    companion object {
        @JvmStatic
        fun bind(view: View): IpAddressBinding = IpAddressBinding().apply {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException before
            // any field is set.
            layout = view as ConstraintLayout
            root = view
            divider = view.findViewById(R.id.ip_address_divider)
            ivOpenBrowserButton = view.findViewById(R.id.ip_address_open_browser)
            ivCopyButton = view.findViewById(R.id.ip_address_copy)
            ivUrlLogoBtn = view.findViewById(R.id.ip_address_qr)
            ivNeighbourButton2 = view.findViewById(R.id.ip_address_share)
            tvLabel = view.findViewById(R.id.ip_address_label)
            tvLocalAddress = view.findViewById(R.id.ip_address_value)
        }

        /**
         * Inflation always passes false for attaching and adds the view afterwards. This way the
         * parent still supplies layout params while attachment follows attachToParent. With a null
         * parent nothing is attached.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): IpAddressBinding =
            bind(inflater.inflate(R.layout.ip_address, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
