/*
 * A settings screen for the image options of the MJPEG streaming module, which is resolved through
 * Koin on first use. onCreateView inflates the layout and sets binding, which every later step
 * reads. onViewCreated launches seven collector objects for the view's lifecycle and gives each
 * switch and row an ImageToolClickListener with its own index. showVrModeDialog builds a bottom
 * sheet by hand from the VR mode layout and passes it to MultiClickListener when the user
 * confirms.
 */
package app.browser.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import bindings.ImageSettingsBinding
import bindings.VrModeDialogBinding
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.handlers.CastFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import analytics.Analytics
import screen.mirrorCast.screencast.R

class ImageSettingsFragment : CastFragment() {

    lateinit var binding: ImageSettingsBinding
    /**
     * The lazy is not synchronized (LazyThreadSafetyMode.NONE), so the first read must not race
     * across threads; onViewCreated touches it on the main thread before any coroutine starts.
     */
    val mjpegModuleLazy = inject<MjpegStreamingModule>(named("MjpegStreamingModule"), LazyThreadSafetyMode.NONE)
    // The screen size, for the resize preview.
    @JvmField
    val viewModelLazy = lazy {
        val metrics = android.util.DisplayMetrics()
        @Suppress("DEPRECATION")
        requireContext().getSystemService(android.hardware.display.DisplayManager::class.java)
            .getDisplay(android.view.Display.DEFAULT_DISPLAY).getRealMetrics(metrics)
        android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Pairs a position with a rotation in degrees; position 3 gives 270.
     */
    val rotations = listOf(
        0 to 0,
        1 to 90,
        2 to 180,
        3 to 270
    )

    companion object {
        const val ZERO = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Renames the private getter on the JVM so it does not clash with the public getMjpegModule()
     * declared below.
     */
    @get:JvmName("mjpegModuleDelegate")
    private val mjpegModule: MjpegStreamingModule
        get() = mjpegModuleLazy.value as MjpegStreamingModule

    fun getMjpegModule(): MjpegStreamingModule = mjpegModule

    /**
     * Waits for the first value of vrModeFlow and returns its position in [2, 1]: 2 gives 0 and 1
     * gives 1. Any other value, or null settings, gives -1.
     */
    suspend fun findVrModeIndex(): Int {
        val candidates = arrayOf(2, 1)
        val current = mjpegModule.mjpegSettings?.vrModeFlow?.first()
        return candidates.indexOf(current)
    }

    fun showVrModeDialog() {
        Analytics.logEvent("browser_image_vr_mode_click")
        val dialog = BottomSheetDialog(requireContext(), R.style.mjpeg_BottomSheetDialog)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val dialogView = layoutInflater.inflate(R.layout.vr_mode_dialog, null, false)

        // Looks up a direct child of the dialog layout, failing like a generated view binding
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(dialogView, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(id)))

        val cancelView = requireChild<TextView>(R.id.vr_mode_cancel)
        val confirmView = requireChild<TextView>(R.id.vr_mode_confirm)
        val optionOne = requireChild<MaterialRadioButton>(R.id.vr_mode_option_one)
        val optionTwo = requireChild<MaterialRadioButton>(R.id.vr_mode_option_two)
        val options = requireChild<RadioGroup>(R.id.vr_mode_options)
        val titleView = requireChild<TextView>(R.id.vr_mode_title)
        val previewView = requireChild<ImageView>(R.id.vr_preview)
        // A cast failure here means the inflated root is not a ConstraintLayout; any missing child
        // has already thrown in requireChild.
        val dialogBinding = VrModeDialogBinding(
            dialogView as ConstraintLayout,
            cancelView, confirmView, optionOne, optionTwo, options, titleView, previewView
        )
        dialog.setContentView(dialogBinding.root)
        // The window size is set after setContentView, so the sheet spans the full width and is as
        // tall as its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // The dark mode switch is cleared as soon as the dialog opens, whatever the user then
        // picks.
        binding.darkModeSwitch.isChecked = false
        (dialogBinding.confirmButton as TextView).setOnClickListener {
            // A new MultiClickListener is built on each confirm click. It receives the dialog,
            // this fragment, the dialog binding and 6.
            app.gallery.MultiClickListener(dialog, this, dialogBinding, 6).onClick(it)
        }
        (dialogBinding.cancelButton as TextView).setOnClickListener { dialog.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("browser_image_fragment")
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.settings_fragment, container, false)
        binding = ImageSettingsBinding.bind(root)
        Analytics.logEvent("browser_settings_image_on_create")
        // The returned view is binding.scrollView, not the inflated root. binding is assigned
        // before onViewCreated runs, and everything else in this class reads it.
        return binding.scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("browser_settings_image_on_destroy")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the property resolves the injected module now, so the collectors below do not
        // trigger that first, unsynchronized resolution.
        mjpegModule
        Analytics.logScreen("browser_image_fragment")

        // launchWhenStarted suspends each block while the view is below STARTED and cancels it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ImageStateCollector(this@ImageSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ImageCropToggleCoroutine(this@ImageSettingsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ImageGrayscaleToggleCoroutine(this@ImageSettingsFragment)() }
        // These collectors are passed directly as the coroutine block through an unchecked cast,
        // each constructed with this fragment and null.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ResizeFactorCollector(this@ImageSettingsFragment, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(RotationCollector(this@ImageSettingsFragment, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(MaxFpsCollector(this@ImageSettingsFragment, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(JpegQualityCollector(this@ImageSettingsFragment, null) as suspend CoroutineScope.() -> Unit)

        // Each switch stores its setting (VR and crop open their dialog when turned on); its row
        // clicks the switch; the other rows open their dialogs.
        binding.darkModeSwitch.setOnClickListener(ImageToolClickListener(this, 0))
        binding.rowLayout7.setOnClickListener(ImageToolClickListener(this, 1))
        binding.consentSwitch.setOnClickListener(ImageToolClickListener(this, 2))
        binding.rowLayout1.setOnClickListener(ImageToolClickListener(this, 3))
        binding.notifySwitch.setOnClickListener(ImageToolClickListener(this, 4))
        binding.rowLayout3.setOnClickListener(ImageToolClickListener(this, 5))
        // The index chooses the listener's behaviour, not the row's position: row 5 takes 9, row 6
        // takes 8, row 2 takes 6 and row 4 takes 7.
        binding.rowLayout5.setOnClickListener(ImageToolClickListener(this, 9))
        binding.rowLayout6.setOnClickListener(ImageToolClickListener(this, 8))
        binding.rowLayout2.setOnClickListener(ImageToolClickListener(this, 6))
        binding.rowLayout4.setOnClickListener(ImageToolClickListener(this, 7))
    }
}
