/*
 * Runs the onboarding step that checks the TV connection before mirroring. The view is inflated
 * and analytics are logged around its lifecycle. Header and step buttons get index-based
 * TelevisionClickListeners, and the action button gets an ActionClickListener that also receives
 * the binding. onStateChanged recolours the status card and enables the action button only while
 * connected. On every call it also resets the step title and icon.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.onboarding

import app.gallery.ActionClickListener
import analytics.Analytics
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.handlers.CastFragment
import bindings.TelevisionBinding
import app.callbacks.PurchaseCallback
import app.ui.util.setViewEnabledRecursive
import app.ui.util.tintDrawable
import androidx.activity.result.contract.ActivityResultContracts
import app.onboarding.TelevisionClickListener
import screen.mirrorCast.screencast.R

class TelevisionFragment() : CastFragment() {

    lateinit var binding: TelevisionBinding

    /**
     * onStateChanged's parameter of the same name shadows this field and does not update it.
     */
    var isConnected: Boolean = false

    /**
     * Must be registered at construction, before the fragment is STARTED, as the Activity Result
     * API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PurchaseCallback(this, 29))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TelevisionBinding.inflate(inflater, container, false)
        Analytics.logEvent("step3_tv_on_create_view")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Analytics.logEvent("step3_tv_on_destroy_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("step3_tv_fragment")

        val header = binding.header
        header.subtitleView.text = getString(R.string.onboarding_secound_step)

        // The action button's listener gets the binding itself, while the header and step buttons
        // use indexes 0 to 3.
        binding.actionButton.setOnClickListener(ActionClickListener(11, this, binding))
        header.iconView.setOnClickListener(TelevisionClickListener(this, 0))
        header.titleView.setOnClickListener(TelevisionClickListener(this, 1))
        binding.firstButton.setOnClickListener(TelevisionClickListener(this, 2))
        binding.secondButton.setOnClickListener(TelevisionClickListener(this, 3))

    }

    /**
     * Requires onCreateView to have set binding, and does nothing while detached. A disconnect
     * hides detailsLayout, but a connect leaves its visibility as it is.
     */
    override fun onStateChanged(isConnected: Boolean) {

        binding.let { binding ->

            context?.let { ctx ->
                val actionButton = binding.actionButton
                val statusText = binding.statusText
                val statusBackground = binding.statusBackground
                val statusIcon = binding.statusIcon

                if (isConnected) {
                    ctx.tintDrawable(R.color.greenBg, statusBackground.background)
                    statusIcon.setImageResource(R.drawable.ic_success_icon)
                    statusIcon.setColorFilter(
                        ContextCompat.getColor(ctx, R.color.greenText),
                        PorterDuff.Mode.MULTIPLY
                    )
                    statusText.text = getString(R.string.tv_connected_text)
                    actionButton.isEnabled = true

                } else {
                    ctx.tintDrawable(R.color.redBg, statusBackground.background)
                    statusIcon.setImageResource(R.drawable.ic_not_connected)
                    statusIcon.setColorFilter(
                        ContextCompat.getColor(ctx, R.color.blackText),
                        PorterDuff.Mode.MULTIPLY
                    )
                    statusText.text = getString(R.string.tv_not_connected_text)
                    actionButton.isEnabled = false
                    binding.detailsLayout.visibility = View.GONE
                }

                // Applied whatever the state: the step title is set and greyed out recursively,
                // and the step icon shows step two on a circular background.
                binding.fragTvStep3Title.apply {
                    text = getString(R.string.onboarding_secound_mirror_step_title)
                    setViewEnabledRecursive(false)
                }

                binding.stepIcon.apply {
                    setImageResource(R.drawable.ic_step_two)
                    setBackgroundResource(R.drawable.circular_background)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
        const val defaultValue: Int = 0
    }
}
