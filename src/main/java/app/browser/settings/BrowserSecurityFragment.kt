/*
 * Browser security settings screen. It inflates its layout into a binding and resolves a streaming
 * module from the default dependency scope. It attaches one click-listener class to nine controls,
 * telling them apart by an index. After the view exists, six coroutines receive the fragment and
 * share its binding, dialog and module. Because the binding is set in onCreateView, the companion
 * helpers and those coroutines must run only after the view has been created.
 */
package app.browser.settings

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import screen.mirrorCast.screencast.R
import analytics.Analytics
import org.koin.core.qualifier.named
import bindings.BrowserSecurityBinding
import app.di.defaultModuleScope
import app.ui.handlers.CastFragment
import app.ui.util.setSafeOnClickListener
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule

class BrowserSecurityFragment : CastFragment() {

    companion object {
        const val INITIAL_STATE = 0

        /**
         * True only when the main switch is on and both the second and third switches are off. For
         * example, on, off, on gives false. It reads the lateinit binding, so it throws if called
         * before onCreateView.
         */
        fun isProtectionEnabled(fragment: BrowserSecurityFragment): Boolean =
            fragment.binding.mainSwitch.isChecked &&
                    !fragment.binding.secondSwitch.isChecked &&
                    !fragment.binding.thirdSwitch.isChecked

        /**
         * The dialog is stored on the fragment so the button actions can reach it. If the fragment
         * has no context, dialog stays null and every following step is skipped.
         */
        fun showWarningDialog(action: Function1<Any?, Any?>, fragment: BrowserSecurityFragment) {
            fragment.dialog = fragment.context?.let {
                Dialog(it)
            }
            // Feature 1 is Window.FEATURE_NO_TITLE, and a ColorDrawable of 0 is transparent, so
            // only the layout's own background shows.
            fragment.dialog?.requestWindowFeature(1)
            fragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            fragment.dialog?.setContentView(R.layout.activity_alert_dialog)
            // Back presses and taps outside the dialog cannot close it.
            fragment.dialog?.setCancelable(false)
            fragment.dialog?.create()
            fragment.dialog?.show()
            val leftDialogButton = fragment.dialog?.findViewById<TextView>(R.id.dialog_button_ccw)
            val rightDialogButton = fragment.dialog?.findViewById<TextView>(R.id.dialog_button_center)

            // Both buttons get a DismissCallbackAction built from the same two values in opposite
            // argument order, which selects different constructors.
            leftDialogButton?.setSafeOnClickListener(DismissCallbackAction(action, fragment))
            rightDialogButton?.setSafeOnClickListener(DismissCallbackAction(fragment, action))
        }
    }

    /**
     * The scope is looked up when the fragment is built, but the module is looked up only on the
     * first read of value. NONE skips locking, so reads must stay on the main thread.
     */
    private val streamingModule: Lazy<MjpegStreamingModule> = defaultModuleScope().let { scope ->
        lazy(LazyThreadSafetyMode.NONE) {
            scope.get<MjpegStreamingModule>(named("MjpegStreamingModule"))
        }
    }

    lateinit var binding: BrowserSecurityBinding

    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("browser_security_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_browser_security, container, false)

        binding = BrowserSecurityBinding.bind(view)

        Analytics.logEvent("browser_security_on_create")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("browser_security_on_destroy")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getStreamingModule()

        Analytics.logScreen("browser_security_fragment")

        // Each job runs in the view lifecycle scope, so it is cancelled with the view and started
        // again for each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoadEnablePinJob(this@BrowserSecurityFragment)() }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated { LoadProtectionJob(this@BrowserSecurityFragment)() }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated { ObserveSwitchesJob(this@BrowserSecurityFragment)() }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated { ObserveModeJob(this@BrowserSecurityFragment)() }

        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(MjpegPinCollector(this, null) as suspend CoroutineScope.() -> Unit)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated { BlockAddressToggleCoroutine(this@BrowserSecurityFragment)() }

        // Each switch and its row get consecutive indices from 0 to 8. The fourth row has no
        // switch here and takes 6 alone.
        binding.firstSwitch.setOnClickListener(SecurityClickListener(this, 0))

        binding.firstRow.setOnClickListener(SecurityClickListener(this, 1))

        binding.secondSwitch.setOnClickListener(SecurityClickListener(this, 2))

        binding.secondRow.setOnClickListener(SecurityClickListener(this, 3))

        binding.thirdSwitch.setOnClickListener(SecurityClickListener(this, 4))

        binding.thirdRow.setOnClickListener(SecurityClickListener(this, 5))

        binding.fourthRow.setOnClickListener(SecurityClickListener(this, 6))

        binding.fifthSwitch.setOnClickListener(SecurityClickListener(this, 7))

        binding.fifthRow.setOnClickListener(SecurityClickListener(this, 8))
    }

    fun getStreamingModule(): MjpegStreamingModule =
        streamingModule.value
}
