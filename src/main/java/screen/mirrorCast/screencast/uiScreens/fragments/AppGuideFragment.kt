/*
 * Builds the app guide screen. onCreateView inflates the layout and binds every required child
 * view into an AppGuideBinding, and throws if any is missing. onViewCreated then sets up the
 * toolbar and the click handlers, so binding must already be set. All three clickable views share
 * AppGuideClickListener and differ only by the integer passed with the fragment.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.handlers.CastFragment
import app.ui.handlers.AppGuideClickListener
import guide.AppGuideBinding
import screen.mirrorCast.screencast.R
import toolbar.ToolbarBinding
import androidx.viewbinding.ViewBindings

class AppGuideFragment : CastFragment() {

    private lateinit var binding: AppGuideBinding

    companion object {
        /**
         * Code given to the toolbar back button's listener. The two guide sections pass 1 and 2,
         * so each click source has a distinct value.
         */
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the screen is logged once even if the view
        // is recreated.
        Analytics.logScreen("app_guide_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558502, container, false)
        // Each lookup records its id first, so a missing view can be reported by name
        var id = 2131362515
        // A lookup that returns null leaves this block through return@run and falls to the throw
        // below, with id still holding the lookup that failed. Only a complete set of views
        // reaches the return.
        run {
            val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val toolbar = ToolbarBinding.bind(toolbarView)
            id = 2131362544
            val noWifiIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131362590
            val wifiWithoutIpIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131363458
            val noWifiTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363459
            val noWifiDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363553
            val wifiWithoutIpTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363555
            val wifiWithoutIpDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363676
            val guideNoWifi = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = 2131363683
            val guideWifiWithoutIp = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            // The root is cast to LinearLayoutCompat, and the cast throws if the layout's root is
            // another type.
            binding = AppGuideBinding(
                view as LinearLayoutCompat, toolbar, noWifiIcon, wifiWithoutIpIcon, noWifiTitle,
                noWifiDescription, wifiWithoutIpTitle, wifiWithoutIpDescription, guideNoWifi, guideWifiWithoutIp
            )
            return binding.root
        }
        // Reached only after a failed lookup. getResourceName turns the recorded numeric id into a
        // readable name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleToolbar()
        handleClickEvents()

    }

    private fun handleClickEvents() {
        with(binding) {
            guideNoWifi.setOnClickListener(AppGuideClickListener(this@AppGuideFragment, 1))
            guideWifiWithoutIp.setOnClickListener(AppGuideClickListener(this@AppGuideFragment, 2))
        }
    }

    private fun handleToolbar() {
        binding.toolbarLayout.tvTitle.text = getString(R.string.text_lbl_app_guide)
        binding.toolbarLayout.topBarBack.setOnClickListener(AppGuideClickListener(this, DEFAULT_STATE))
    }

}
