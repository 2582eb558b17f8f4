/*
 * Builds the feedback screen's FeedbackBinding by hand from the inflated layout, looking up each
 * child view and failing with the view's resource name when one is missing. While the view exists,
 * a back callback registered with the activity navigates up, and it is disabled and removed in
 * onDestroyView. The submit button and the top bar's back arrow both only navigate up; the
 * checkboxes and the text field are not read here.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController
import app.ui.handlers.CastFragment
import binding.FeedbackBinding
import screen.mirrorCast.screencast.R
import toolbar.ToolbarBinding
import utils.onSingleClick
import androidx.viewbinding.ViewBindings

class FeedbackFragment : CastFragment() {

    /**
     * Set in onCreateView and used with !! in onViewCreated, so onCreateView must run first.
     */
    var binding: FeedbackBinding? = null
    /**
     * Kept so onDestroyView can disable and remove the callback; it is registered against the
     * activity and would otherwise outlive this view.
     */
    var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)

        // Looks up a required child view and fails like a generated view binding when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            (ViewBindings.findChildViewById<T>(view, id))
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Every lookup throws a NullPointerException that names the missing ID, so a layout change
        // fails here at once rather than later.
        val btnSubmit = requireChild<Button>(R.id.btnSubmit)
        val cbFast = requireChild<CheckBox>(R.id.cb_fast_running)
        val cbSensitive = requireChild<CheckBox>(R.id.cb_sensitive)
        val cbSupported = requireChild<CheckBox>(R.id.cb_supported)
        val cbAd = requireChild<CheckBox>(R.id.cb_ad)
        val cbOther = requireChild<CheckBox>(R.id.cb_other)
        val cbExp = requireChild<CheckBox>(R.id.cb_exp)
        val cbLove = requireChild<CheckBox>(R.id.cb_love)
        val etUrl = requireChild<EditText>(R.id.et_url)
        val topBar = requireChild<View>(R.id.top_bar2)
        val topBarBinding = ToolbarBinding.bind(topBar)

        val tvFeedback = requireChild<TextView>(R.id.tv_feedback)
        // Arguments follow FeedbackBinding's constructor order; the root must be a
        // LinearLayoutCompat or the cast throws.
        binding = FeedbackBinding(
            view as LinearLayoutCompat,
            btnSubmit,
            cbFast,
            cbSensitive,
            cbSupported,
            cbAd,
            cbOther,
            cbExp,
            cbLove,
            etUrl,
            topBarBinding,
            tvFeedback,
            5
        )
        Analytics.logEvent("feedback_on_create_view")

        return binding!!.root as LinearLayoutCompat
    }

    override fun onDestroyView(): Unit = run {
        super.onDestroyView()
        Analytics.logEvent("feedback_on_destroy_view")
        backPressedCallback?.isEnabled = false
        backPressedCallback?.remove()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {
        super.onViewCreated(view, savedInstanceState)

        // Created enabled, so it takes back presses as soon as it is added; with the activity as
        // owner, it stays registered until removed.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }.also { callback ->
            activity?.let { it.onBackPressedDispatcher.addCallback(it, callback) }
        }

        Analytics.logScreen("feedback_fragment")

        topBar2.tvTitle.text = getString(R.string.fb)

        topBar2.topBarBack.onSingleClick {
            findNavController().navigateUp()
        }

        btnSubmit.setOnClickListener {
            findNavController().navigateUp()
        }
    }


}
