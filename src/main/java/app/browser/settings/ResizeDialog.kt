/*
 * Shows a bottom sheet where the user edits a resize percentage and previews the resulting width
 * and height. show suspends once, to read the current factor from resizeFactorFlow, then fills the
 * input and the preview. Typing goes to ResizeInputWatcher, a click on the caption view goes to
 * ApplyClickListener, and the title view dismisses the sheet. launchIn runs show in the owner's
 * lifecycleScope, so it is cancelled along with that lifecycle.
 */
package app.browser.settings
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import bindings.InfoRowBinding
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.flow.first

class ResizeDialog(private val fragment: ImageSettingsFragment) {
    suspend fun show() {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context, 2132083090)
        dialog.requestWindowFeature(1)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val inflater = fragment.layoutInflater
        val binding = InfoRowBinding.inflate(inflater, null, false)
        val b = binding
        dialog.setContentView(b.root)
        val window1 = dialog.window
        if (window1 != null) {
            window1.setLayout(-1, -2)
        }
        dialog.show()
        
        val mjpegSettings = fragment.getMjpegModule().mjpegSettings
        // first() suspends until the flow emits a value; if mjpegSettings is null, the chain
        // yields null and no preview is drawn.
        val initialValue = mjpegSettings?.resizeFactorFlow?.first()
        val resizeFactor = initialValue as Int?
        
        val format = fragment.getString(2132017947)
        val watcher = ResizeInputWatcher(b, resizeFactor, format, fragment)
        // The listener is attached before setText, so the pre-filled value also passes through the
        // watcher.
        b.inputField.doAfterTextChanged { watcher.invoke(it) }
        b.inputField.setText(resizeFactor.toString())
        
        try {
            // Puts the caret after the pre-filled text; any failure here is ignored.
            b.inputField.setSelection(resizeFactor.toString().length)
        } catch (ignored: Throwable) {
        }
        
        // The filter is set after the initial text, so it limits only later edits.
        b.inputField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(3)))
        
        if (resizeFactor != null) {
            // The percentage scales the view model size, e.g. a width of 1280 at factor 50 gives
            // 640, with toInt dropping any fraction.
            val width = (fragment.viewModelLazy.value.width() * resizeFactor / 100.0f).toInt()
            val height = (fragment.viewModelLazy.value.height() * resizeFactor / 100.0f).toInt()
            b.valueView.setText(String.format(format, width, height))
        }
        
        // The listener receives the factor read at opening, not the edited text.
        b.captionView.setOnClickListener(ApplyClickListener(dialog, b, resizeFactor, fragment))
        b.titleView.setOnClickListener { dialog.dismiss() }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { show() }
}
