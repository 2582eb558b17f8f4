/*
 * Builds the settings panel screen. onCreateView inflates the layout, checks that each named view
 * exists, and wraps the needed ones in a SettingsPanelBinding. onViewCreated then wires those
 * views up. The current switch values are loaded by separate coroutines in the view's lifecycle
 * scope, such as updateHtmlPressStartSwitch, which reads the injected MJPEG streaming module. Taps
 * on switches and rows go to BrowserSettingsClickListener with an integer code for each view. The
 * binding and the module are read by top-level functions in this package, so onCreateView must
 * have run before any of them is called.
 */
package app.browser.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import services.ContextService
import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import app.ui.handlers.CastFragment
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import org.koin.android.ext.android.inject
import screen.mirrorCast.screencast.R
import bindings.SettingsPanelBinding
import screen.mirrorCast.screencast.uiScreens.customViews.CircleView

class BrowserSettingsFragment : CastFragment() {

    /**
     * Koin resolves this lazily on first access, not when the fragment is constructed.
     */
    val viewModel: ContextService by inject()
    /**
     * The property's JVM getter would otherwise be named getStreamingModule and clash with the
     * function of that name below, so it is renamed. The module comes from the Koin definition
     * qualified as "MjpegStreamingModule". The lazy delegate uses LazyThreadSafetyMode.NONE, so it
     * does no locking.
     */
    @get:JvmName("streamingModuleDelegate")
    private val streamingModule: MjpegStreamingModule by inject(named("MjpegStreamingModule"), LazyThreadSafetyMode.NONE)

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * This is assigned in onCreateView. Reading it earlier, including from the helper functions,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsPanelBinding

    /**
     * This runs once per fragment instance. onViewCreated runs again each time the view is
     * recreated, so the two screen logs can fire a different number of times.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       Analytics.logScreen("browser_interface_fragment")
    }


    /**
     * findRequiredView throws on the first missing ID, before binding is assigned. Only the
     * switches, rows and cvColor go into the binding. The icons and labels are only looked up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings_panel, container, false)

        // Every listed view is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        
        // Find SwitchCompat views
        val switchFour = findRequiredView<SwitchCompat>(R.id.switchFour)
        val switchTwo = findRequiredView<SwitchCompat>(R.id.switchTwo)
        val switchThree = findRequiredView<SwitchCompat>(R.id.switchThree)
        val switchSix = findRequiredView<SwitchCompat>(R.id.switchSix)
        val switchSeven = findRequiredView<SwitchCompat>(R.id.switchSeven)
        val switchFive = findRequiredView<SwitchCompat>(R.id.switchFive)
        val switchOne = findRequiredView<SwitchCompat>(R.id.switchOne)
        
        // Find ConstraintLayout rows
        val rowFour = findRequiredView<ConstraintLayout>(R.id.rowFour)
        val rowOne = findRequiredView<ConstraintLayout>(R.id.rowOne)
        val rowTwo = findRequiredView<ConstraintLayout>(R.id.rowTwo)
        val rowThree = findRequiredView<ConstraintLayout>(R.id.rowThree)
        val rowFive = findRequiredView<ConstraintLayout>(R.id.rowFive)
        val rowSix = findRequiredView<ConstraintLayout>(R.id.rowSix)
        val rowSeven = findRequiredView<ConstraintLayout>(R.id.rowSeven)
        val rowEight = findRequiredView<ConstraintLayout>(R.id.rowEight)
        
        // Find AppCompatImageView icons
        val appCompatImageView = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView)
        val appCompatImageView2 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView2)
        val appCompatImageView3 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView3)
        val appCompatImageView4 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView4)
        val appCompatImageView5 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView5)
        val appCompatImageView6 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView6)
        val appCompatImageView7 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView7)
        val appCompatImageView8 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView8)
        val appCompatImageView9 = findRequiredView<AppCompatImageView>(R.id.AppCompatImageView9)
        
        // Find AppCompatTextView labels
        val appCompatTextView = findRequiredView<AppCompatTextView>(R.id.AppCompatTextView)
        val appCompatTextView2 = findRequiredView<AppCompatTextView>(R.id.AppCompatTextView2)
        val appCompatTextView3 = findRequiredView<AppCompatTextView>(R.id.AppCompatTextView3)
        val tvTwo = findRequiredView<AppCompatTextView>(R.id.tvTwo)
        val textViewThree = findRequiredView<AppCompatTextView>(R.id.textViewThree)
        val textViewFour = findRequiredView<AppCompatTextView>(R.id.textViewFour)
        val textViewFive = findRequiredView<AppCompatTextView>(R.id.textViewFive)
        val textViewSix = findRequiredView<AppCompatTextView>(R.id.textViewSix)
        val textViewSeven = findRequiredView<AppCompatTextView>(R.id.textViewSeven)
        val textViewEight = findRequiredView<AppCompatTextView>(R.id.textViewEight)
        val textView2 = findRequiredView<AppCompatTextView>(R.id.textView2)
        val textView3 = findRequiredView<AppCompatTextView>(R.id.textView3)
        val textView4 = findRequiredView<AppCompatTextView>(R.id.textView4)
        val textView5 = findRequiredView<AppCompatTextView>(R.id.textView5)
        val textView6 = findRequiredView<AppCompatTextView>(R.id.textView6)
        val textView7 = findRequiredView<AppCompatTextView>(R.id.textView7)
        val textView8 = findRequiredView<AppCompatTextView>(R.id.textView8)
        val textView9 = findRequiredView<AppCompatTextView>(R.id.textView9)
        
        // Find CircleView
        val cvColor = findRequiredView<CircleView>(R.id.cvColor)
        val rowNine = findRequiredView<ConstraintLayout>(R.id.rowNine)
        
        // Create the binding with view references
        binding = SettingsPanelBinding(
            view as NestedScrollView,
            switchFour,         // 1. switchFour
            switchTwo,          // 2. switchTwo
            switchThree,        // 3. switchThree
            switchSix,          // 4. switchSix
            switchSeven,        // 5. switchSeven
            switchFive,         // 6. switchFive
            switchOne,          // 7. switchOne
            rowFour,            // 8. rowFour
            rowOne,             // 9. rowOne
            rowTwo,             // 10. rowTwo
            rowThree,           // 11. rowThree
            rowFive,            // 12. rowFive
            rowSix,             // 13. rowSix
            rowSeven,           // 14. rowSeven
            rowEight,           // 15. rowEight
            cvColor,            // 16. cvColor
            rowNine             // 17. rowNine
        )

        // This event fires only when every lookup succeeded and the root cast to NestedScrollView
        // did not throw, because a different root type throws ClassCastException above.
        Analytics.logEvent("browser_settings_interface_on_create")

        // binding is already set here, so onViewCreated and the helper functions can use it.
        return binding.scrollView
    }

    /**
     * This is the counterpart of the on_create event. It runs on each view teardown, while the
     * fragment itself may survive and later create a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("browser_settings_interface_on_destroy")
    }


    /**
     * The order matters here: the module is resolved first, then the API-dependent row is handled,
     * then the state loaders are launched, and the click listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is discarded. The call forces the lazy Koin lookup now, so a missing
        // definition fails here rather than inside one of the coroutines below.
        getStreamingModule()
       Analytics.logScreen("browser_settings_interface_fragment")
        // This row is only available on API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Code 15 is attached only on this branch. Below API 26 that action cannot be
            // triggered from this screen.
            binding.rowFive.setOnClickListener(BrowserSettingsClickListener(this, 15))
        } else {
            // GONE also removes the row from layout, so it leaves no empty gap.
            binding.rowFive.visibility = View.GONE
        }
        // Each loader runs in its own coroutine tied to the view lifecycle. A loader that suspends
        // on a flow does not delay the others, and all of them are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { HtmlSwitchOneUpdate(this@BrowserSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { HtmlSwitchTwoUpdate(this@BrowserSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { HtmlSwitchThreeUpdate(this@BrowserSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { HtmlSwitchFourUpdate(this@BrowserSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { StartSwitchesUpdate(this@BrowserSettingsFragment)() }
        // updateHtmlPressStartSwitch is a plain suspend function, so it is called directly instead
        // of being constructed and invoked like the loaders above. It catches its own exceptions.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { updateHtmlPressStartSwitch(this@BrowserSettingsFragment) }
        // The collector instance itself is the launched block. The cast lets it be passed where
        // launchWhenCreated expects suspend CoroutineScope.() -> Unit.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(HtmlBackColorFlowCollector(this, null) as suspend CoroutineScope.() -> Unit)
            // Each view gets its own code from 0 to 14, with 15 on rowFive above, and the listener
            // picks the action by that code alone. For example, switchFour sends 0 and rowThree
            // sends 6. Changing a number here changes which action the view triggers.
            binding.switchFour.setOnClickListener(BrowserSettingsClickListener(this, 0))
            binding.rowThree.setOnClickListener(BrowserSettingsClickListener(this, 6))
            binding.switchSeven.setOnClickListener(BrowserSettingsClickListener(this, 7))
            binding.rowEight.setOnClickListener(BrowserSettingsClickListener(this, 8))
            binding.switchSix.setOnClickListener(BrowserSettingsClickListener(this, 9))
            binding.rowSeven.setOnClickListener(BrowserSettingsClickListener(this, 10))
            binding.switchOne.setOnClickListener(BrowserSettingsClickListener(this, 11))
            binding.rowFour.setOnClickListener(BrowserSettingsClickListener(this, 12))
            binding.switchFive.setOnClickListener(BrowserSettingsClickListener(this, 13))
            binding.rowSix.setOnClickListener(BrowserSettingsClickListener(this, 14))
            binding.switchTwo.setOnClickListener(BrowserSettingsClickListener(this, 1))
            binding.rowOne.setOnClickListener(BrowserSettingsClickListener(this, 2))
            binding.switchThree.setOnClickListener(BrowserSettingsClickListener(this, 3))
            binding.rowTwo.setOnClickListener(BrowserSettingsClickListener(this, 4))
            binding.rowNine.setOnClickListener(BrowserSettingsClickListener(this, 5))

    }


    /**
     * Exposes the lazily injected module to code outside the class, such as
     * updateHtmlPressStartSwitch. The first call performs the Koin lookup.
     */
    fun getStreamingModule(): MjpegStreamingModule = streamingModule
}
