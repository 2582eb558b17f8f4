/*
 * Builds an onboarding screen from an inflated layout, checks that each expected child view
 * exists, and gathers the views it uses into a FooterBarBinding held in binding. The order of
 * calls matters: onCreateView must assign binding before onViewCreated attaches click listeners
 * and before onStateChanged restyles the card, because both read binding without a check. Five
 * views get BrowserClickListener instances that carry this fragment and an index. A
 * BrowserLiveDataCollector runs in the view lifecycle's coroutine scope, and Analytics events mark
 * view creation, view destruction and the screen being shown.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.onboarding

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import analytics.Analytics
import app.ui.handlers.CastFragment
import bindings.FooterBarBinding
import bindings.ViewHeaderBinding
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.onboarding.BrowserClickListener
import app.onboarding.BrowserLiveDataCollector
import screen.mirrorCast.screencast.R
import app.ui.util.tintDrawable
import androidx.viewbinding.ViewBindings

class BrowserFragment : CastFragment() {

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     * Each new view creation replaces it with a binding to the fresh hierarchy.
     */
    lateinit var binding: FooterBarBinding

    // Switches the step card between its enabled and disabled look
    override fun onStateChanged(active: Boolean) {
        // binding is read before the context check, so a call before onCreateView throws even when
        // the fragment is detached. When there is no context, the method returns without touching
        // any view.
        val stateBinding = binding
        val contextReady = context
        if (contextReady != null) {
            val titleTextView = stateBinding.titleView
            val observedSubtitle = stateBinding.subtitleView
            val costView = stateBinding.actionRow
            val disposable = stateBinding.tertiaryButton
            val observedServiceState = stateBinding.iconView
            // Both branches set the same properties: action row tint, status icon and its filter,
            // subtitle text, tertiary button state and colour, and title colour. Each call
            // therefore fully overwrites the previous look, whichever state came before.
            if (active) {
                contextReady.tintDrawable(R.color.subscription_card_background_purple, costView.background)
                observedServiceState.setImageResource(R.drawable.subscription_card_primary_scanning_status)
                // MULTIPLY blends the colour into the icon's pixels, so the drawable's shape is
                // kept while its colour changes.
                observedServiceState.setColorFilter(ContextCompat.getColor(contextReady, R.color.color_dev_ui_parent_demo_25),
                    PorterDuff.Mode.MULTIPLY)
                observedSubtitle.text = getString(R.string.view_header_subtitle_step3_active)
                disposable.isEnabled = true
                disposable.setBackgroundColor(ContextCompat.getColor(contextReady, R.color.bg_color))
                titleTextView.setTextColor(ContextCompat.getColor(contextReady, R.color.material_dynamic_tertiary0))
            } else {
                contextReady.tintDrawable(R.color.subscription_card_background_purple_disabled, costView.background)
                observedServiceState.setImageResource(R.drawable.subscription_card_status_blocked)
                observedServiceState.setColorFilter(ContextCompat.getColor(contextReady, R.color.subtext_color),
                    PorterDuff.Mode.MULTIPLY)
                observedSubtitle.text = getString(R.string.view_header_subtitle_step3_inactive)
                // isEnabled false stops the button reacting to clicks; the disabled look comes
                // only from the explicit colours set here.
                disposable.isEnabled = false
                disposable.setBackgroundColor(ContextCompat.getColor(contextReady, R.color.color_dev_ui_parent_demo_0_disabled))
                titleTextView.setTextColor(ContextCompat.getColor(contextReady, R.color.color_dev_ui_parent_demo_0_disabled))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // manager attaches the returned root itself.
        val inflate = inflater.inflate(R.layout.clients_dialog_fragment_bindings, container, false)

        // Looks up a descendant of the inflated root by id and throws NullPointerException naming
        // the resource if it is absent. A layout lacking any id looked up below therefore fails
        // here, not at first use.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        // Lookups whose result is discarded still act as presence checks, because each one throws
        // if its id is missing.
        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.screen_container)

        @Suppress("PropertyName")
        val _primary_button = requireChildView<MaterialButton>(R.id.primary_button)

        @Suppress("PropertyName")
        val _secondary_button = requireChildView<MaterialButton>(R.id.secondary_button)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.action_button)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.action_icon)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.action_label)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.address_label)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.carrier_label)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.carrier_value)

        @Suppress("PropertyName")
        val _content_container = requireChildView<FrameLayout>(R.id.content_container)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.delete_button)

        @Suppress("PropertyName")
        val _tertiary_button = requireChildView<MaterialButton>(R.id.tertiary_button)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.tertiary_label)

        @Suppress("PropertyName")
        val _title_text = requireChildView<TextView>(R.id.title_text)

        @Suppress("PropertyName")
        val _icon_status_connected = requireChildView<ImageView>(R.id.icon_status_connected)

        @Suppress("PropertyName")
        val _subtitle_text = requireChildView<TextView>(R.id.subtitle_text)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.homeButton)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.btn_secondary)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.btn_primary)

        @Suppress("PropertyName")
        val _remote_header = requireChildView<View>(R.id.remote_header)

        // A nested ViewHeaderBinding is built from the header child view and passed into
        // FooterBarBinding.
        @Suppress("PropertyName")
        val _header = ViewHeaderBinding.bind(_remote_header)

        @Suppress("PropertyName")
        val _footer = requireChildView<LinearLayoutCompat>(R.id.footer)

        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.book_button)

        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.call_button)

        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.priority_button)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.header_title)

        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.preview_container)

        @Suppress("PropertyName")
        requireChildView<NestedScrollView>(R.id.scroll_indicator_bottom)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.txt_current_status)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.tv_selection_name)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.txt_theme_name)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.appIcon)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Only
        // the root and nine further arguments go into the binding; the other lookups above serve
        // as checks only.
        this.binding = FooterBarBinding(
            inflate as ConstraintLayout,
            _primary_button,
            _secondary_button,
            _content_container,
            _tertiary_button,
            _title_text,
            _icon_status_connected,
            _subtitle_text,
            _header,
            _footer,
        )
        Analytics.logEvent("step3_http_on_create_view")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("step3_http_on_destroy_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("step3_http_fragment")

        // The header subtitle is set once here. onStateChanged changes a different subtitle, the
        // card's own.
        val viewHeaderBinding = binding.headerBinding
        viewHeaderBinding.subtitleView.text = getString(R.string.view_header_subtitle_step3)
        // Each view gets its own BrowserClickListener holding this fragment and a distinct index
        // from 0 to 4. The index is the only value that differs between the five listeners.
        viewHeaderBinding.iconView.setOnClickListener(BrowserClickListener(this, 0))
        viewHeaderBinding.titleView.setOnClickListener(BrowserClickListener(this, 1))
        binding.actionRow.setOnClickListener(BrowserClickListener(this, 2))
        binding.primaryButton.setOnClickListener(BrowserClickListener(this, 3))
        binding.secondaryButton.setOnClickListener(BrowserClickListener(this, 4))


        // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed and a new one starts with each new view. this@BrowserFragment is needed
        // because plain this inside the lambda is the CoroutineScope.
        viewLifecycleOwner.lifecycleScope.launch { BrowserLiveDataCollector(this@BrowserFragment, null).invoke(this, null) }
    }

}
