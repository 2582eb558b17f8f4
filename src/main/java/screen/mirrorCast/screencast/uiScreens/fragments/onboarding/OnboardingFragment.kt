/*
 * Shows an onboarding screen: it inflates the layout, checks it view by view, and gathers the
 * views it uses into a RegistrarState binding. onCreate attaches a NoOpBackCallback to the
 * activity's back dispatcher for this fragment's lifecycle. onCreateView then builds binding, and
 * onViewCreated attaches four OnboardingClickListener instances to it. navigateWithViewType moves
 * to another destination and passes the chosen view type as an argument.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.Analytics
import app.ui.handlers.CastFragment
import bindings.RegistrarState
import app.ui.ads.NoOpBackCallback
import com.google.android.material.button.MaterialButton
import app.onboarding.OnboardingClickListener
import screen.mirrorCast.screencast.R
import app.ui.util.glideRequestManager
import androidx.viewbinding.ViewBindings

class OnboardingFragment : CastFragment() {

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    /**
     * Set in onCreateView; onViewCreated reads it without a check.
     */
    lateinit var binding: RegistrarState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the dispatcher only considers it
        // while the fragment is started and drops it once the fragment is destroyed. If no
        // activity is attached, registration is skipped.
        val backPressedCallback = NoOpBackCallback(4)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_dashboard_bottom_sheet, container, false)

        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id) ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        @Suppress("PropertyName")
        val _content_container = requireChildView<FrameLayout>(R.id.content_container)

        @Suppress("PropertyName")
        val _googleNative = requireChildView<MaterialButton>(R.id.googleNative)

        @Suppress("PropertyName")
        val _googleNativeLogin = requireChildView<MaterialButton>(R.id.googleNativeLogin)

        @Suppress("PropertyName")
        val _txtPrivatePoicyText = requireChildView<TextView>(R.id.txtPrivatePoicyText)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.txtPrivatePolicyTitle)

        @Suppress("PropertyName")
        val _btn_gp = requireChildView<MaterialButton>(R.id.btn_gp)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.btn_privacy_help)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.feature_icon_fun)

        @Suppress("PropertyName")
        requireChildView<ImageView>(R.id.feature_icon_focus)

        @Suppress("PropertyName")
        requireChildView<LinearLayoutCompat>(R.id.feature1_focus)

        @Suppress("PropertyName")
        requireChildView<LinearLayoutCompat>(R.id.feature2_fun)

        @Suppress("PropertyName")
        requireChildView<LinearLayoutCompat>(R.id.feature3_keywords)

        @Suppress("PropertyName")
        requireChildView<TextView>(R.id.header_title)

        @Suppress("PropertyName")
        requireChildView<ConstraintLayout>(R.id.preview_container)

        // The cast throws ClassCastException unless the layout root is a ConstraintLayout; only
        // the root and five child views are kept.
        this.binding = RegistrarState(
            inflate as ConstraintLayout,
            _content_container,
            _googleNative,
            _googleNativeLogin,
            _txtPrivatePoicyText,
            _btn_gp,
        )
        Analytics.logEvent("step1_on_create_view")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("step1_on_destroy_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("step1_screen_name")
        // Each listener carries this fragment and an index from 0 to 3, the only value that
        // differs between them.
        binding.tertiaryButton.setOnClickListener(OnboardingClickListener(this, 0))
        binding.primaryButton.setOnClickListener(OnboardingClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(OnboardingClickListener(this, 2))
        binding.titleView.setOnClickListener(OnboardingClickListener(this, 3))
    }
    override fun onStateChanged(active: Boolean) {

    }
    /**
     * Wraps viewType in a fresh Bundle under the key "viewType" and navigates to
     * onBoarding_step_2_new. For example, viewType "a" yields a bundle holding viewType = "a". If
     * glideRequestManager is null, nothing happens and no error is raised.
     */
    fun navigateWithViewType(viewType: String) {
        val bundle = android.os.Bundle()
        bundle.putString("viewType", viewType)
        glideRequestManager?.navigate(R.id.onBoarding_step_2_new, bundle, null)
    }
}
