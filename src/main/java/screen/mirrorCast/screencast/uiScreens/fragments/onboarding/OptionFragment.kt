/*
 * Builds one onboarding step screen whose content depends on a "viewType" argument of "PC", "TV"
 * or "PHONE". onCreateView inflates the layout and binds every required view by id into an
 * OptionBinding, which the other methods read through the lateinit binding field, so onViewCreated
 * must run after onCreateView. onViewCreated reads the argument, stores it in viewType, fills the
 * icons and labels for that type and gives each clickable view an OptionClickListener with its own
 * integer code. onDestroyView reads the stored viewType again to log a matching analytics event,
 * and navigateWithViewType sends a type onward in a new Bundle under the same key.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.onboarding

import app.gallery.ActionClickListener
import analytics.Analytics
import bindings.OptionBinding
import components.SessionElement
import bindings.ViewHeaderBinding
import app.ui.handlers.CastFragment
import app.onboarding.OptionClickListener
import app.ui.util.glideRequestManager
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

class OptionFragment : CastFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Null until onViewCreated reads the arguments, and it stays null when no "viewType" string
     * was passed. In that case neither onViewCreated nor onDestroyView takes any type branch.
     */
    var viewType: String? = null
    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException. onDestroyView does not reset it, so it keeps the old
     * views until the next onCreateView replaces it.
     */
    lateinit var binding: OptionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views are bound one by one; the first missing id is reported
        val root = inflater.inflate(2131558514, container, false)
        // Each lookup searches under root. A null result goes through the elvis operator into
        // missingView, which never returns, so every val below is non-null.
        val firstButton = ViewBindings.findChildViewById<MaterialButton>(root, 2131362311)
            ?: missingView(root, 2131362311)
        val secondButton = ViewBindings.findChildViewById<MaterialButton>(root, 2131362312)
            ?: missingView(root, 2131362312)
        val firstIcon = ViewBindings.findChildViewById<ImageView>(root, 2131362313)
            ?: missingView(root, 2131362313)
        val secondIcon = ViewBindings.findChildViewById<ImageView>(root, 2131362314)
            ?: missingView(root, 2131362314)
        val firstLabel = ViewBindings.findChildViewById<TextView>(root, 2131362317)
            ?: missingView(root, 2131362317)
        val secondLabel = ViewBindings.findChildViewById<TextView>(root, 2131362318)
            ?: missingView(root, 2131362318)
        val headerView = ViewBindings.findChildViewById<View>(root, 2131362515)
            ?: missingView(root, 2131362515)
        // The header view is passed whole to ViewHeaderBinding.bind, and OptionBinding gets that
        // nested binding instead of the raw view.
        val headerBinding = ViewHeaderBinding.bind(headerView)
        val optionSubtitle = ViewBindings.findChildViewById<TextView>(root, 2131363316)
            ?: missingView(root, 2131363316)
        val optionTitle = ViewBindings.findChildViewById<TextView>(root, 2131363386)
            ?: missingView(root, 2131363386)
        val optionIcon = ViewBindings.findChildViewById<ImageView>(root, 2131363404)
            ?: missingView(root, 2131363404)
        val bodyView = ViewBindings.findChildViewById<View>(root, 2131363654)
            ?: missingView(root, 2131363654)

        // From here on, ids are searched under bodyView rather than root, so these views must be
        // descendants of the body view.
        val frame = ViewBindings.findChildViewById<FrameLayout>(bodyView, 2131362361)
            ?: missingView(bodyView, 2131362361)
        // The results of this lookup and the following ones up to the first ConstraintLayout are
        // discarded. Each call still throws through missingView if its view is absent, so the
        // layout must contain them.
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362420)
            ?: missingView(bodyView, 2131362420)
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362421)
            ?: missingView(bodyView, 2131362421)
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362422)
            ?: missingView(bodyView, 2131362422)
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362501)
            ?: missingView(bodyView, 2131362501)
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362502)
            ?: missingView(bodyView, 2131362502)
        ViewBindings.findChildViewById<ImageView>(bodyView, 2131362503)
            ?: missingView(bodyView, 2131362503)
        ViewBindings.findChildViewById<LinearLayoutCompat>(bodyView, 2131362692)
            ?: missingView(bodyView, 2131362692)
        ViewBindings.findChildViewById<LinearLayoutCompat>(bodyView, 2131362693)
            ?: missingView(bodyView, 2131362693)
        ViewBindings.findChildViewById<LinearLayoutCompat>(bodyView, 2131362694)
            ?: missingView(bodyView, 2131362694)
        ViewBindings.findChildViewById<TextView>(bodyView, 2131362718)
            ?: missingView(bodyView, 2131362718)
        ViewBindings.findChildViewById<ConstraintLayout>(bodyView, 2131363069)
            ?: missingView(bodyView, 2131363069)
        val bodyLabel1 = ViewBindings.findChildViewById<TextView>(bodyView, 2131363109)
            ?: missingView(bodyView, 2131363109)
        val card1 = ViewBindings.findChildViewById<ConstraintLayout>(bodyView, 2131363110)
            ?: missingView(bodyView, 2131363110)
        val card2 = ViewBindings.findChildViewById<ConstraintLayout>(bodyView, 2131363111)
            ?: missingView(bodyView, 2131363111)
        val card3 = ViewBindings.findChildViewById<ConstraintLayout>(bodyView, 2131363112)
            ?: missingView(bodyView, 2131363112)
        val bodyLabel2 = ViewBindings.findChildViewById<TextView>(bodyView, 2131363113)
            ?: missingView(bodyView, 2131363113)
        // This cast throws ClassCastException if the body view is not a LinearLayoutCompat. Its
        // result is not used beyond that check.
        bodyView as LinearLayoutCompat
        // Only the frame, the two labels and the three cards are kept in the nested
        // SessionElement. onViewCreated later attaches click listeners to the cards and labels.
        val bodyBinding = SessionElement(frame, bodyLabel1, card1, card2, card3, bodyLabel2)

        // The root must be a LinearLayoutCompat, because it is both stored in the binding and
        // returned as the fragment's view.
        val rootLayout = root as LinearLayoutCompat
        binding = OptionBinding(
            rootLayout, firstButton, secondButton, firstIcon, secondIcon, firstLabel,
            secondLabel, headerBinding, optionSubtitle, optionTitle, optionIcon, bodyBinding, 6
        )
        return rootLayout
    }

    /**
     * The Nothing return type lets the elvis branches above type-check as the non-null view type.
     * The message names the id by its full resource name in "package:type/entry" form, and
     * getResourceName itself throws Resources.NotFoundException for an unknown id.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        val resourceName = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the value stored by onViewCreated. The event names mirror the screen names logged
        // there, and a null or unknown type logs nothing.
        when (viewType) {
            "PC" -> {
                Analytics.logEvent("step2_pc_laptops_on_destroy_view")
            }

            "TV" -> {
                Analytics.logEvent("step2_smart_tv_on_destroy_view")
            }

            "PHONE" -> {
                Analytics.logEvent("step2_smart_phone_on_destroy_view")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again on every view creation, so a recreated view picks up the current arguments. A
        // missing arguments Bundle or a missing key gives null.
        viewType = arguments?.getString("viewType")
        // Each branch sets the main icon, title and subtitle, then the two option rows, and gives
        // the two buttons distinct codes: PC 8 and 9, TV 6 and 7, PHONE 10 and 11. The row labels
        // reuse the other types' title strings. For example, PC shows the TV title (2132017937)
        // and the PHONE title (2132017936), so each screen names the two types it is not.
        when (viewType) {
            "PC" -> {
                Analytics.logScreen("step2_pc_laptops_on_view_created")
                (binding.optionIcon as ImageView).setImageResource(2131231776)
                (binding.optionTitle as TextView).text = getString(2132017935)
                (binding.optionSubtitle as TextView).text = getString(2132018019)
                (binding.firstIcon as ImageView).setImageResource(2131231340)
                (binding.firstLabel as TextView).text = getString(2132017937)
                (binding.firstButton as MaterialButton).setOnClickListener(OptionClickListener(this, 8))
                (binding.secondIcon as ImageView).setImageResource(2131231336)
                (binding.secondLabel as TextView).text = getString(2132017936)
                (binding.secondButton as MaterialButton).setOnClickListener(OptionClickListener(this, 9))
            }

            "TV" -> {
                Analytics.logScreen("step2_smart_tv_on_view_created")
                (binding.optionIcon as ImageView).setImageResource(2131231777)
                (binding.optionTitle as TextView).text = getString(2132017937)
                (binding.optionSubtitle as TextView).text = getString(2132018018)
                (binding.firstIcon as ImageView).setImageResource(2131231338)
                (binding.firstLabel as TextView).text = getString(2132017935)
                (binding.firstButton as MaterialButton).setOnClickListener(OptionClickListener(this, 6))
                (binding.secondIcon as ImageView).setImageResource(2131231336)
                (binding.secondLabel as TextView).text = getString(2132017936)
                (binding.secondButton as MaterialButton).setOnClickListener(OptionClickListener(this, 7))
            }

            "PHONE" -> {
                // Only the PHONE type hides card3. Its click listener is still attached below, but
                // a GONE view receives no taps.
                Analytics.logScreen("step2_smart_phone_on_view_created")
                (binding.bodyBinding as SessionElement).card3.visibility = View.GONE
                (binding.optionIcon as ImageView).setImageResource(2131231775)
                (binding.optionTitle as TextView).text = getString(2132017936)
                (binding.optionSubtitle as TextView).text = getString(2132018020)
                (binding.firstIcon as ImageView).setImageResource(2131231340)
                (binding.firstLabel as TextView).text = getString(2132017937)
                (binding.firstButton as MaterialButton).setOnClickListener(OptionClickListener(this, 10))
                (binding.secondIcon as ImageView).setImageResource(2131231338)
                (binding.secondLabel as TextView).text = getString(2132017935)
                (binding.secondButton as MaterialButton).setOnClickListener(OptionClickListener(this, 11))
            }
        }

        (binding.headerBinding as ViewHeaderBinding).subtitleView.visibility = View.GONE
        (binding.headerBinding as ViewHeaderBinding).iconView.setOnClickListener(OptionClickListener(this, 0))
        (binding.headerBinding as ViewHeaderBinding).titleView.setOnClickListener(
            ActionClickListener(10, this, binding)
        )
        // These body listeners, like the header ones above, are attached for every viewType,
        // including null or an unknown value. Their codes 1 to 5 differ from the button codes set
        // in the branches.
        val bodyBinding = binding.bodyBinding as SessionElement
        bodyBinding.card3.setOnClickListener(OptionClickListener(this, 1))
        bodyBinding.card1.setOnClickListener(OptionClickListener(this, 2))
        bodyBinding.card2.setOnClickListener(OptionClickListener(this, 3))
        bodyBinding.bodyLabel1.setOnClickListener(OptionClickListener(this, 4))
        bodyBinding.bodyLabel2.setOnClickListener(OptionClickListener(this, 5))
    }

    /**
     * Writes the type under the same "viewType" key that onViewCreated reads back from the
     * arguments.
     */
    fun navigateWithViewType(viewType: String) {
        val bundle = Bundle().apply { putString("viewType", viewType) }
        // The safe call skips navigation entirely when glideRequestManager is null, with no error
        // or log. The third argument is passed as null.
        glideRequestManager?.navigate(2131363129, bundle, null)
    }
}
