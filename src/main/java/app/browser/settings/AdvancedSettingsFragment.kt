/*
 * The view lifecycle drives this screen. onCreateView inflates the binding. onViewCreated then
 * loads the stored switch values, starts the port collector and attaches a click listener to each
 * control. All listeners are the same class, told apart only by the index each one receives.
 */
package app.browser.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.CastFragment
import bindings.BrowserAdvancedBinding
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Browser stream settings, Advanced tab: which interfaces the server listens on (Wi-Fi only, IPv6,
 * local host, local host only) and its port.
 */
class AdvancedSettingsFragment : CastFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: BrowserAdvancedBinding

    @get:JvmName("mjpegModuleDelegate")
    private val mjpegModule: MjpegStreamingModule by inject(named("MjpegStreamingModule"), LazyThreadSafetyMode.NONE)

    fun getMjpegModule(): MjpegStreamingModule = mjpegModule

    /** The module whose settings the port flow is read from. */
    fun getSettings(): MjpegStreamingModule = mjpegModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This logs once per fragment creation, not again each time the view is recreated.
        Analytics.logScreen("browser_advanced_fragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is replaced each time the view is created, so it must not be read before
        // onCreateView or kept from an earlier view.
        binding = BrowserAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenCreated runs the block on the view lifecycle, suspends it while below CREATED
        // and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // With no settings, the switches keep their layout states and updateLocalHostSwitch is
            // not called.
            val settings = mjpegModule.mjpegSettings ?: return@launchWhenCreated
            // first() reads a single stored value, so later changes to the settings do not reach
            // these switches.
            binding.useWifiSwitch.isChecked = settings.useWiFiOnlyFlow.first()
            binding.ipv6Switch.isChecked = settings.enableIPv6Flow.first()
            binding.enableLocalHostSwitch.isChecked = settings.enableLocalHostFlow.first()
            // This runs only after all three switches hold their stored values.
            updateLocalHostSwitch(this@AdvancedSettingsFragment)
        }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(ServerPortFlowCollector(this, null) as suspend CoroutineScope.() -> Unit)
        // Switches take the even indexes 0, 2, 4 and 6, and each switch's row takes the odd index
        // after it. The port row, which has no switch, takes 8. Changing an index changes which
        // control a click is taken for.
        binding.useWifiSwitch.setOnClickListener(AdvancedSettingsClickListener(this, 0))
        binding.ipv6Switch.setOnClickListener(AdvancedSettingsClickListener(this, 2))
        binding.enableLocalHostSwitch.setOnClickListener(AdvancedSettingsClickListener(this, 4))
        binding.localHostSwitch.setOnClickListener(AdvancedSettingsClickListener(this, 6))
        binding.useWifiRow.setOnClickListener(AdvancedSettingsClickListener(this, 1))
        binding.ipv6Row.setOnClickListener(AdvancedSettingsClickListener(this, 3))
        binding.enableLocalHostRow.setOnClickListener(AdvancedSettingsClickListener(this, 5))
        binding.clFragmentSettingsLocalhostOnly.setOnClickListener(AdvancedSettingsClickListener(this, 7))
        binding.serverPortRow.setOnClickListener(AdvancedSettingsClickListener(this, 8))
    }
}
